/*
 * Holds three observable text fields and converts them to and from a JSON form of HHBingliInfo.
 * The constructor fills them from JSON, canSubmit needs all three to be non-empty, and getJson
 * writes them back.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;

public class HHBingliViewModel extends BaseObservable {
    public final ObservableField<String> mNumber = new ObservableField<>();
    public final ObservableField<String> mBody = new ObservableField<>();
    public final ObservableField<String> mCount = new ObservableField<>();

    HHBingliViewModel(String jsonStr){
        // An empty or null string leaves all three fields null.
        if(!TextUtils.isEmpty(jsonStr)){
            Gson gson = new Gson();
            HHBingliInfo info = gson.fromJson(jsonStr,HHBingliInfo.class);
            this.mBody.set(info.part);
            this.mNumber.set(info.serialnumber);
            // A count of 0 or less leaves the field empty, so canSubmit fails until a count is
            // entered; JSON with count 0 gives a null mCount.
            if(info.count > 0){
                this.mCount.set(String.valueOf(info.count));
            }
        }
    }

    public boolean canSubmit(){
        return  !TextUtils.isEmpty(mNumber.get()) &&
                !TextUtils.isEmpty(mBody.get()) &&
                !TextUtils.isEmpty(mCount.get());
    }

    String getJson(){
        Gson gson = new Gson();
        HHBingliInfo info = new HHBingliInfo();
        info.serialnumber = mNumber.get();
        info.part = this.mBody.get();
        if(!TextUtils.isEmpty(this.mCount.get())){
            // Non-numeric count text makes parseInt throw NumberFormatException; an empty count
            // serializes as 0.
            info.count = Integer.parseInt(mCount.get());
        }
        return gson.toJson(info);
    }

}
