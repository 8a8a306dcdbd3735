/*
 * Runs the shared payment flow through one HHPayDataController and one bottom sheet, both set by
 * initPay, which must run before anything else here. payCheck checks the order and fills the sheet
 * with pay ways; a tap there goes to selectPayWay, which asks for that way and hands off to
 * startPay. The payment then happens in HHWebPayAct, whose OK result comes back through
 * onActivityResult, or in another app, where mWaitOutsidePay makes the next onResume check the
 * result. Both paths end in checkPayResult and, on success, paySuccess.
 */
package pacs.app.galmenix.com.pay;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.flipboard.bottomsheet.BottomSheetLayout;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHRouteKeys;
import pacs.app.galmenix.com.pay.model.HHPayTypeInfo;
import pacs.app.galmenix.com.pay.widget.HHPayWaysView;
import pacs.app.galmenix.com.uikit.HHBindActivity;

/**
 * The steps every order payment shares once the order is ready: the order is checked with the
 * server, the user picks a way in the bottom sheet, pays on the way's page and the server confirms
 * the payment; then the screen closes with RESULT_OK. Subclasses call initPay from onCreate.
 */
public abstract class HHBasePayAct extends HHBindActivity {

    /**
     * Request code that ties HHWebPayAct's result back to onActivityResult.
     */
    private static final int WEB_PAY = 0x51;
    //在app内网页完成支付的方式，其余方式交给系统打开支付链接
    private static final String WEB = "web";

    protected HHPayDataController mDataController;
    protected BottomSheetLayout mSheet;
    private HHPayWaysView mPayWaysView;
    //支付交给了其他应用，回到页面时查询结果
    private boolean mWaitOutsidePay;

    /**
     * The order comes from the "orderId" extra. Any dismissal of the sheet drops the loaded pay
     * ways, so the next payment checks the order again.
     */
    protected void initPay(BottomSheetLayout sheet) {
        mDataController = new HHPayDataController(this, getIntent().getStringExtra(HHRouteKeys.ORDER_ID_KEY));
        mSheet = sheet;
        // One view serves every payment; showPayWays only swaps its data.
        mPayWaysView = new HHPayWaysView(this, null);
        mPayWaysView.mListener = this::selectPayWay;
        mSheet.addOnSheetDismissedListener(bottomSheetLayout -> mDataController.cancelPay());
    }

    /**
     * Checks the order with the coupon and phone (both may be empty); an order with nothing left to
     * pay is confirmed with the server at once, otherwise the pay ways are shown.
     */
    protected void payCheck(String couponId, String phone) {
        // The ways are only loaded while their sheet is up.
        if (mDataController.loadPayWays()) return;
        // One progress covers both the check and the loading of ways; every branch below dismisses
        // it.
        showProgress(null);
        mDataController.payCheck(couponId, phone, (success, error) -> {
            if (!success) {
                dismissProgress();
                errorTips(error);
                return;
            }
            if (!mDataController.isNeedPay()) {
                dismissProgress();
                checkPayResult();
                return;
            }
            mDataController.requestPayWays((result, message) -> {
                dismissProgress();
                if (result) {
                    showPayWays();
                } else {
                    errorTips(message);
                }
            });
        });
    }

    private void showPayWays() {
        ArrayList<String> icons = mDataController.getPayWayIcons();
        if (icons.isEmpty()) {
            // With no way to show, the sheet never opens, so no dismissal would cancel the loaded
            // ways; the cancel happens here instead.
            mDataController.cancelPay();
            errorTips(getString(R.string.hh_pay_no_way));
            return;
        }
        mPayWaysView.setData(icons);
        mSheet.showWithSheetView(mPayWaysView);
    }

    /**
     * The request is built from the loaded ways before the sheet is dismissed, since dismissing
     * drops them.
     */
    private void selectPayWay(int position) {
        HHPayTypeInfo payType = mDataController.getSelectPayType(position);
        showProgress(null);
        mDataController.requestPayType(position, (success, error) -> {
            dismissProgress();
            if (success) {
                startPay(payType);
            } else {
                errorTips(error);
            }
        });
        // Closes the sheet while the request is still running; the progress stays up until its
        // callback.
        mSheet.dismissSheet();
    }

    private void startPay(HHPayTypeInfo payType) {
        String url = mDataController.getPayUrl();
        // Without a URL there is nothing to open, and no result check is started.
        if (TextUtils.isEmpty(url)) {
            errorTips(getString(R.string.hh_pay_url_empty));
            return;
        }
        // Only the "web" type pays inside the app; any other do_type value, null included, goes to
        // the system.
        if (TextUtils.equals(WEB, payType.do_type)) {
            Intent intent = new Intent(this, HHWebPayAct.class);
            intent.putExtra(HHRouteKeys.WEB_URL, url);
            startActivityForResult(intent, WEB_PAY);
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            // Set only once the other app has started, so a failed start never triggers a result
            // check on return.
            mWaitOutsidePay = true;
        } catch (ActivityNotFoundException e) {
            // No app can open the link; the flag stays false and the user stays on this screen.
            errorTips(getString(R.string.hh_pay_no_app));
        }
    }

    /**
     * Polls the server until it reports the order paid or gives up.
     */
    private void checkPayResult() {
        // The progress text tells the user the server is being asked, and stays up for the whole
        // poll.
        showProgress(getString(R.string.hh_pay_checking));
        mDataController.loopCheckPaySuccess((success, error) -> {
            dismissProgress();
            if (success) {
                paySuccess();
            } else {
                errorTips(error);
            }
        });
    }

    /**
     * Ends the flow with RESULT_OK for the caller; being protected, subclasses may override it.
     */
    protected void paySuccess() {
        successTips(getString(R.string.hh_pay_success));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before checking, so coming back to the screen again later does not start a
        // second poll.
        if (mWaitOutsidePay) {
            mWaitOutsidePay = false;
            checkPayResult();
        }
    }

    /**
     * A web payment the page reports as done is still confirmed with the server; a cancelled one
     * leaves the screen as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WEB_PAY && resultCode == RESULT_OK) {
            checkPayResult();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open sheet, which through initPay's listener also drops the loaded
        // pay ways.
        if (mSheet != null && mSheet.isSheetShowing()) {
            mSheet.dismissSheet();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the result polling; the null check covers a screen destroyed before initPay ran.
        if (mDataController != null) mDataController.releaseLoop();
    }
}
