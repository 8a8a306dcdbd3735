/*
 * Binds a date and an agree/disagree choice. Both are loaded from HHFeidaoInfo JSON and written
 * back by getJson. The two click listeners keep mAgree and mUnAgree mutually exclusive, and
 * canSubmit needs a date plus one of them.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;

public class HHFeidaoInfoViewModel extends BaseObservable {
    public ObservableField<String> mDate;
    public ObservableBoolean mAgree;
    public ObservableBoolean mUnAgree;
    public View.OnClickListener mClickAgree = (view) -> {
        mAgree.set(true);
        mUnAgree.set(false);
    };
    public View.OnClickListener mClickUnAgree = (view) -> {
        mAgree.set(false);
        mUnAgree.set(true);
    };

    public HHFeidaoInfoViewModel(String json) {
        this.mDate = new ObservableField<>();
        this.mAgree = new ObservableBoolean();
        this.mUnAgree = new ObservableBoolean();
        if(!TextUtils.isEmpty(json)) {
            init(json);
        }
    }

    private void init(String json) {
        HHFeidaoInfo model = new Gson().fromJson(json,HHFeidaoInfo.class);
        if(model != null) {
            mDate.set(model.date);
            // A changeExpert value other than "1" or "0", or none at all, leaves both flags false,
            // so canSubmit stays false until a button is clicked.
            mAgree.set(TextUtils.equals(HHFeidaoInfo.AGREE,model.changeExpert));
            mUnAgree.set(TextUtils.equals(HHFeidaoInfo.UNAGREE,model.changeExpert));
        }

    }

    public String getJson() {
        HHFeidaoInfo model = new HHFeidaoInfo();
        model.date = mDate.get();
        model.changeExpert = getChangeExpertFlag();
        return new Gson().toJson(model);
    }

    private String getChangeExpertFlag() {
        if(mAgree.get()) {
            return HHFeidaoInfo.AGREE;
        } else if(mUnAgree.get()){
            return HHFeidaoInfo.UNAGREE;
        }
        // Null when neither choice is made; Gson skips null fields by default, so the JSON then
        // has no changeExpert key.
        return null;
    }

    public boolean canSubmit() {
        return !TextUtils.isEmpty(mDate.get()) && (mAgree.get() || mUnAgree.get());
    }
}
