/*
 * Sends a check request for a chosen expert and reports the result through CheckExpertListener.
 * checkExpert shows a cancellable spinner and builds the parameters. On success it either calls
 * the listener with the expert id or, when the response carries an activity message, shows a
 * confirm dialog whose OK calls the listener with a null id. A failed request shows an alert with
 * the error text. The spinner is created lazily and dropped on dismiss, so each request gets a new
 * one.
 */
package pacs.app.galmenix.com.expert.list.dataController;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;

import com.google.common.collect.ImmutableMap;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.orhanobut.logger.Logger;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.request.HHCheckExpertConfig;

public class HHCheckExpertDataController extends HHDataController<HHCheckExpertModel> {

    public interface CheckExpertListener {
        void onSuccess(HHCheckExpertModel model, String expertId);
    }

    public HHCheckExpertDataController(Context context) {
        super(context);
    }

    public void checkExpert(HHExpertInfo info, String orderId, String provideType, CheckExpertListener listener) {
        showProgress(null);
        request(new HHCheckExpertConfig(getRequestParam(info, orderId, provideType)), (success, error) -> {
            dismissProgrss();
            if (success) {
                // A non-empty activityMessage takes priority: the listener then fires only if the
                // user confirms, and without expertId.
                if(!TextUtils.isEmpty(mData.activityMessage)){
                    showTips(mData.activityMessage, listener);
                } else {
                    listener.onSuccess(mData, info.expertId);
                }
            } else {
                errorTips(error);
            }
        });
    }

    private ImmutableMap<String, Object> getRequestParam(HHExpertInfo info, String orderId, String provideType) {
        // An empty or null provideType falls back to "normal".
        if (TextUtils.isEmpty(provideType)) {
            provideType = "normal";
        }
        // Guava's builder rejects null keys and values, so a null expertId throws here. orderId,
        // subDeptId and deptId are added only when set; for example, deptId 0 is left out.
        ImmutableMap.Builder builder = ImmutableMap.builder()
                .put("expertId", info.expertId)
                .put("freeMaxOrderCount", info.activityNumber)
                .put("provideType", provideType)
                .put("isAllRoomId", true);
        if (!TextUtils.isEmpty(orderId)) {
            builder.put("orderId", orderId);
        }
        if (info.subDeptId > 0) builder.put("subDeptId", info.subDeptId);
        if (info.deptId > 0) builder.put("deptId", info.deptId);
        return builder.build();
    }

    private KProgressHUD mHud;

    protected void showProgress(String stage) {
        try {
            // The HUD is built on first use, and any exception while showing it is logged rather
            // than thrown.
            if (mHud == null) createHud();
            mHud.setLabel(stage);
            mHud.show();
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    private void createHud() {
        mHud = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true);
    }

    protected void dismissProgrss() {
        try {
            if (mHud != null) {
                mHud.dismiss();
                // Clearing the field makes the next showProgress create a fresh HUD.
                mHud = null;
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    protected void errorTips(String tips) {
        try {
            new AlertDialog.Builder(mContext)
                    .setTitle(R.string.hh_alert_tips)
                    .setMessage(tips)
                    .setPositiveButton(R.string.hh_i_known, null)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showTips(String tips, CheckExpertListener listener) {
        try {
            new AlertDialog.Builder(mContext)
                    .setTitle(R.string.hh_alert_tips)
                    .setMessage(tips)
                    .setPositiveButton(R.string.hh_ok, (dialogInterface, i) -> listener.onSuccess(mData, null))
                    .setNegativeButton(R.string.hh_cancel, null)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
            // If the dialog cannot be shown, the flow continues as if the user had pressed OK,
            // with a null id.
            listener.onSuccess(mData, null);
        }
    }

}
