/*
 * Holds the invoice form state that the layout binds to and turns it into a request. The
 * observable fields take user input, canSubmit checks it, and submit builds a parameter map and
 * hands it to the inner data controller, which wraps it in HHReceiptConfig for
 * "/system/addInvoice". A blank receiver or phone falls back to the patient values, and a blank
 * title falls back to a string resource.
 */
package pacs.app.galmenix.com.conslulation.service;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.R;

public class HHReceiptViewModel extends BaseObservable {
    private Context mContext;
    public ObservableField<String> mPhone = new ObservableField<>();
    public ObservableField<String> mTitle = new ObservableField<>();
    public ObservableField<String> mAddress = new ObservableField<>();
    public ObservableField<String> mReceiver = new ObservableField<>();
    /**
     * The patient's phone and name from the constructor, sent when the matching fields are left
     * blank.
     */
    public String mPhoneHint;
    public String mReceiverHint;


    public View.OnClickListener mSubmitClick;
    public HHReceiptDataController mDataController;
    public String orderId;
    public HHReceiptViewModel(Context context,String receiver,String mPhone){
        mContext = context;
        this.mPhoneHint = mPhone;
        this.mReceiverHint = receiver;
        mDataController = new HHReceiptDataController(this.mContext);
    }

    /**
     * Only the address is required: a null or empty address shows a toast and blocks submission,
     * while the other fields all have fallbacks.
     */
    public boolean canSubmit(){
        if(TextUtils.isEmpty(mAddress.get())){
            tips(R.string.hh_fapiao_address_tips);
            return false;
        }
        return true;
    }
    private void tips(int tip){
        Toast.makeText(mContext,tip,Toast.LENGTH_SHORT).show();
    }

    public void submit(HHDataControllerListener listener){
        mDataController.submit(getSubmitData(),listener);
    }

    /**
     * Guava's ImmutableMap.of rejects null values, so orderId and both hints must be set. For
     * example, with the phone field blank and mPhoneHint holding the patient's phone, that phone
     * is sent as "phonenum".
     */
    private ImmutableMap<String, Object> getSubmitData() {
        return ImmutableMap.of("title",getTitle() ,
                "username",getReceiverName(),
                "orderId",orderId,
                "phonenum",getPhone(),
                "address",mAddress.get());
    }

    private String getTitle(){
        if(TextUtils.isEmpty(mTitle.get()))return mContext.getString(R.string.hh_fapiao_title_hint);
        return  mTitle.get();
    }
    private String getReceiverName(){
        if(TextUtils.isEmpty(mReceiver.get()))return mReceiverHint;
        return mReceiver.get();
    }
    private String getPhone(){
        if(TextUtils.isEmpty(mPhone.get()))return mPhoneHint;
        return mPhone.get();
    }

    /**
     * An inner class, so each controller keeps a reference to the view model that created it.
     */
    public class HHReceiptDataController extends HHDataController {
        public HHReceiptDataController(Context context) {
            super(context);
        }

        public void submit(ImmutableMap<String, Object> param, HHDataControllerListener listener) {
            HHReceiptConfig config = new HHReceiptConfig(param);
            emptyModelRequest(config, listener);
        }
    }

    public class HHReceiptConfig extends HHRequestConfig {
        public HHReceiptConfig(ImmutableMap<String, Object> param) {
            // Unlike the request-package configs, this one passes the parameter map as the second
            // constructor argument and null as the first.
            super(null,param);
        }
        @Override
        public Type parserJsonType() {
            return new TypeToken<HHModel<HHEmptyModel>>(){}.getType();
        }
        @Override
        public String serverApiPath() {
            return "/system/addInvoice";
        }
    }
}
