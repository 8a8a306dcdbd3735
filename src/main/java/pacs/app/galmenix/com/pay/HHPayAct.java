/*
 * Binds an ActivityHhpayBinding to an HHPayViewModel, which holds the coupon, phone and signature
 * state and does the upload; this screen wires the view model's clicks, the coupon sheet and the
 * drawing view to it. When a new signature is needed, pay captures and uploads the drawing,
 * mUploadListener hands the file key to updateSign, which saves it to the order and, if the view
 * model asks for it, carries on into HHBasePayAct's payCheck. The coupon list and the pay ways
 * share the one bottom sheet from initPay.
 */
package pacs.app.galmenix.com.pay;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.byox.drawview.enums.DrawingCapture;
import com.byox.drawview.views.DrawView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.coupon.model.HHCouponModel;
import pacs.app.galmenix.com.coupon.widget.HHUseCouponListener;
import pacs.app.galmenix.com.coupon.widget.HHUseCouponView;
import pacs.app.galmenix.com.databinding.ActivityHhpayBinding;
import pacs.app.galmenix.com.media.HHUploadListener;
import pacs.app.galmenix.com.media.HHUploadResponse;
import pacs.app.galmenix.com.utils.HHImageLoader;

/**
 * 订单支付: shows the order's price, lets the user pick a coupon, takes the patient's phone and
 * signature, then pays. A new signature is uploaded and saved to the order before the order is
 * checked; the caller gets RESULT_OK once the order is paid.
 */
public class HHPayAct extends HHBasePayAct {

    private ActivityHhpayBinding mBinding;
    private HHPayViewModel mViewModel;
    private HHUseCouponView mCouponView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hhpay);
        initActionBar(mBinding.toolbar);
        setTitle(R.string.hh_pay_title);
        // initPay comes first: the coupon listener and the loading below use the controller and
        // sheet it sets.
        initPay(mBinding.bottom);
        initViewModel();
        initCoupon();
        initSign();
        // The view model is bound after its click handlers and upload listener are set.
        mBinding.setViewModel(mViewModel);
        loadPayInfo();
    }

    private void initViewModel() {
        mViewModel = new HHPayViewModel(this);
        mViewModel.mPayClick = v -> pay();
        mViewModel.mReSignClick = v -> reSign();
        mViewModel.mSelectCoupon = v -> selectCoupon();
        mViewModel.setUploadListener(mUploadListener);
    }

    private void initCoupon() {
        mCouponView = new HHUseCouponView(this, null);
        mCouponView.mListener = new HHUseCouponListener() {
            @Override
            public void select(HHCouponModel couponModel) {
                mViewModel.setCoupon(couponModel);
                // This dismissal also fires initPay's listener, which cancels any loaded pay ways.
                mSheet.dismissSheet();
            }

            @Override
            public void cancel() {
                mSheet.dismissSheet();
            }
        };
    }

    private void initSign() {
        mBinding.drawView.setOnDrawViewListener(new DrawView.OnDrawViewListener() {
            @Override
            public void onStartDrawing() {
                // The first stroke marks that a signature has been drawn; the other callbacks are
                // ignored.
                mViewModel.mSign.set(true);
            }

            @Override
            public void onEndDrawing() {
            }

            @Override
            public void onClearDrawing() {
            }

            @Override
            public void onRequestText() {
            }
        });
    }

    private void loadPayInfo() {
        showProgress(null);
        mDataController.requestOrderPayInfo((success, error) -> {
            dismissProgress();
            if (success) {
                bindPayInfo();
            } else {
                errorTips(error);
            }
        });
    }

    /**
     * An order the patient has signed shows that signature, and drawing stays off until re-sign.
     */
    private void bindPayInfo() {
        if (mViewModel.setmPayInfo(mDataController.mData)) {
            HHImageLoader.INSTANCE.commonLoad(mViewModel.getSignUrl(), mBinding.signImage, R.drawable.hh_loading_icon);
            mBinding.drawView.setEnabled(false);
        }
    }

    private void selectCoupon() {
        // With no coupons the sheet is not opened; a tip says so.
        if (!mViewModel.haveCouponList()) {
            errorTips(getString(R.string.hh_pay_no_coupon));
            return;
        }
        mCouponView.setData(mViewModel.getCouponlist());
        mSheet.showWithSheetView(mCouponView);
    }

    private void reSign() {
        // Clears the strokes before the view model forgets the old signature, then lets drawing
        // start again.
        mBinding.drawView.restartDrawing();
        mViewModel.reSign();
        mBinding.drawView.setEnabled(true);
    }

    /**
     * A new signature goes up first; the order check follows once the server has it.
     */
    private void pay() {
        // When canPay says no, pay stops here with no tip from this screen.
        if (!mViewModel.canPay()) return;
        if (mViewModel.needUploadSign()) {
            // This progress stays up through the upload and the save; onFail or updateSign's
            // callback dismisses it.
            showProgress(null);
            Bitmap bitmap = (Bitmap) mBinding.drawView.createCapture(DrawingCapture.BITMAP);
            mViewModel.uploadSign(bitmap);
            return;
        }
        // With no new signature to send, the order is checked at once with the chosen coupon and
        // phone.
        payCheck(mViewModel.mCouponId, mViewModel.mPhone.get());
    }

    /**
     * Upload progress is ignored; success goes on to saving the file key, failure ends the
     * progress with a tip.
     */
    private final HHUploadListener mUploadListener = new HHUploadListener() {
        @Override
        public void onProgress(int progress, String path) {
        }

        @Override
        public void onSuccess(HHUploadResponse response) {
            updateSign(response.file_key);
        }

        @Override
        public void onFail(String error, String path) {
            dismissProgress();
            errorTips(error);
        }
    };

    private void updateSign(String signUrl) {
        mDataController.updateSignUrl((success, error) -> {
            dismissProgress();
            if (!success) {
                errorTips(error);
                return;
            }
            mViewModel.updateSign();
            // The flag is cleared before paying, so a later signature save does not pay again by
            // itself.
            if (mViewModel.autoNextAfterCheck) {
                mViewModel.autoNextAfterCheck = false;
                payCheck(mViewModel.mCouponId, mViewModel.mPhone.get());
            }
        }, signUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unhooks the listener so an upload that ends after the screen is gone does not call back
        // into it.
        mViewModel.mUploader.removeListener(mUploadListener);
    }
}
