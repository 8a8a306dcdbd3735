/*
 * Backs the insurance form. It prefills the name, date, card id and phone from the order passed in
 * the intent, and tracks two mutually exclusive choices, check and uncheck. On next, the check
 * choice requires all four fields and saves them to the server before moving on. The uncheck
 * choice moves on at once. Choosing neither only shows a tip. Moving on always goes through mNext,
 * which the host screen supplies.
 */
package pacs.app.galmenix.com.insurance;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.utils.HHDateUtils;

import com.google.common.collect.ImmutableMap;

import java.util.Calendar;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.pay.request.HHOrderPayCheckRequest;
import pacs.app.galmenix.com.uikit.HHUIViewModel;
import pacs.app.galmenix.com.user.HHUserRoute;
import pacs.app.galmenix.com.user.data.HHProtocolDataController;

public class InsuranceVM extends HHUIViewModel {
    //协议
    public final ObservableBoolean mProtocol = new ObservableBoolean(true);
    /**
     * After any tap, exactly one of mUnCheck and mCheck is true. Both are false until the user
     * picks, and canNext treats that as no choice.
     */
    public final ObservableBoolean mUnCheck = new ObservableBoolean(false);
    public final ObservableBoolean mCheck = new ObservableBoolean(false);
    public final ObservableField<String> mFeidaoName = new ObservableField<>();
    public final View.OnClickListener mUnCheckClick = v -> onUnCheck();
    public final View.OnClickListener mCheckClick = v -> onCheck();
    public final View.OnClickListener mProtocolClick = v -> HHUserRoute.protocol(mContext, HHProtocolDataController.ProtocolType.insurance);
    public final View.OnClickListener mPmClick = v -> HHUserRoute.protocol(mContext, HHProtocolDataController.ProtocolType.insurancePm);
    public final View.OnClickListener mDateClick = v -> showDatePicker();
    public final ObservableField<String> mDate = new ObservableField<>();
    public final ObservableField<String> mCardId = new ObservableField<>();
    public final ObservableField<String> mPhone = new ObservableField<>();

    public final View.OnClickListener mNextClick = v -> next();

    public String mOrderId;

    InsuranceVM(Context context, Intent intent) {
        super(context);
        // With no intent, all fields stay empty and mOrderId stays null.
        if (intent == null) return;
        // The intent must carry an HHConsulationModel under "hh_order_model", because the lines
        // below read it without a null check.
        HHConsulationModel model = (HHConsulationModel) intent.getSerializableExtra("hh_order_model");
        mOrderId = model.orderid;
        mFeidaoName.set(model.feidaoName);
        mDate.set(model.feidaoTime);
        // The patient is optional. Without it, card id and phone start empty and checkData asks
        // for them.
        if (model.patient != null) {
            mCardId.set(model.patient.patientCardId);
            mPhone.set(model.patient.patientphone);
        }
    }

    private void onUnCheck() {
        mUnCheck.set(true);
        mCheck.set(false);
    }

    private void onCheck() {
        mUnCheck.set(false);
        mCheck.set(true);
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // The picker's month is zero-based, hence the +1, and parts are not padded. For example,
        // year Y, month index 2 and day 5 give "Y-3-5".
        DatePickerDialog dialog = new DatePickerDialog(mContext, 0, (view, year, month, dayOfMonth) -> mDate.set(year + "-" + (month + 1) + "-" + dayOfMonth),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The earliest selectable date is the current moment, so past dates cannot be picked.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis());
        dialog.show();
    }

    private void next() {
        // Short-circuit decides the path. With check chosen, checkData runs and may stop with a
        // tip. With uncheck chosen, canNext returns false without a tip and the else branch moves
        // on. With neither chosen, canNext shows its tip and nothing else happens.
        if (canNext() && checkData()) {
            saveInfo();
        } else if (mUnCheck.get()) {
            mNext.next();
        }
    }

    private void saveInfo() {
        showProgress();
        // The phone travels in the first map and the order details in body(). checkData has
        // already rejected empty values, which matters because ImmutableMap.of throws on null
        // values.
        new InsuranceDC(mContext).save(ImmutableMap.of("patientPhone", mPhone.get()), body(), (success, error) -> {
            dismissProgress();
            if (success) {
                // Only a successful save moves on. On failure the error is shown and the user
                // stays on the form.
                mNext.next();
            } else {
                errorTips(error);
            }
        });
    }

    private boolean canNext() {
        // The tip appears only when neither choice is made. The return value is just mCheck, so
        // uncheck returns false silently.
        boolean toast = mUnCheck.get() || mCheck.get();
        if (!toast) {
            errorTips(mContext.getString(R.string.hh_insurance_notify_check));
        }
        return mCheck.get();
    }

    private boolean checkData() {
        if (TextUtils.isEmpty(mFeidaoName.get())) {
            errorTips(R.string.hh_insurance_empty_name);
            return false;
        }
        if (TextUtils.isEmpty(mCardId.get())) {
            errorTips(R.string.hh_insurance_empty_cardid);
            return false;
        }
        if (TextUtils.isEmpty(mDate.get())) {
            errorTips(R.string.hh_insurance_empty_date);
            return false;
        }
        if (TextUtils.isEmpty(mPhone.get())) {
            errorTips(R.string.hh_insurance_empty_phone);
            return false;
        }
        return true;
    }

    private ImmutableMap<String, Object> body() {
        // The date string, whether prefilled or built by the picker, must be in a form
        // timeStr2Long accepts. The parsed value is divided by 1000 before being sent as text.
        long time = HHDateUtils.timeStr2Long(mDate.get()) / 1000;
        return ImmutableMap.of("orderId", mOrderId, "feidaoName", mFeidaoName.get(), "feidaoTime", String.valueOf(time), "patientCardId",
                mCardId.get());
    }

    /**
     * Posts the save through HHOrderPayCheckRequest and expects an empty-model reply. As a
     * non-static inner class, it holds a reference to this view model.
     */
    private class InsuranceDC extends HHDataController<HHEmptyModel> {

        InsuranceDC(Context context) {
            super(context);
        }

        void save(ImmutableMap<String, Object> user, ImmutableMap<String, Object> body, HHDataControllerListener listener) {
            request(new HHOrderPayCheckRequest(user, body), listener);
        }
    }

}
