/*
 * Holds the pay screen's state for data binding. It turns the order pay info into display strings
 * and tracks whether the patient has signed and whether a signature URL already exists. It also
 * applies a chosen coupon to the shown amount and gates payment on phone and signature checks.
 * setmPayInfo must run first, since most methods read mPayInfo.order. A drawn signature is saved
 * to a file and queued on mUploader, whose listeners are added with setUploadListener. updateSign
 * then marks the upload done so needUploadSign stops asking for another.
 */
package pacs.app.galmenix.com.pay;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.HHBrowser;
import pacs.app.galmenix.com.coupon.model.HHCouponModel;
import pacs.app.galmenix.com.media.HHUploadListener;
import pacs.app.galmenix.com.media.HHUploader;
import pacs.app.galmenix.com.pay.model.HHOrderPayInfoModel;
import pacs.app.galmenix.com.user.HHUserRoute;
import pacs.app.galmenix.com.user.data.HHProtocolDataController;
import pacs.app.galmenix.com.utils.HFileUtils;
import pacs.app.galmenix.com.utils.HImageUtils;

public class HHPayViewModel {

    private HHOrderPayInfoModel mPayInfo;
    //是否签名，改变图片显示态
    public ObservableBoolean mSign = new ObservableBoolean();
    //是否已有签名链接
    public ObservableBoolean haveSignUrl = new ObservableBoolean();
    //订单金额
    public ObservableField<String> mOrderPrice = new ObservableField<>();
    //支付金额
    public ObservableField<String> mPayPrice = new ObservableField<>();
    //电话
    public ObservableField<String> mPhone = new ObservableField<>();
    //优惠券信息
    public ObservableField<String> mCouponInfo = new ObservableField<>();
    //是否勾选了协议
    public ObservableBoolean mCheckProtocol = new ObservableBoolean();
    //优惠券id
    public String mCouponId;

    public HHUploader mUploader;

    private final Context mContext;

    public View.OnClickListener mReSignClick;
    public View.OnClickListener mPayClick;
    public View.OnClickListener mSelectCoupon;
    public View.OnClickListener mPrivacyClick = v -> forward2Privacy();
    public View.OnClickListener mProtocolClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HHUserRoute.protocol(mContext, HHProtocolDataController.ProtocolType.pay);
        }
    };
    public View.OnClickListener mOnlyCollectDataProtocolClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HHUserRoute.protocol(mContext, HHProtocolDataController.ProtocolType.onlyCollectData);
        }
    };

    /**
     * Set by updateSign; while true, needUploadSign returns false. reSign resets it.
     */
    public boolean updateSign = false;
    /**
     * Only set, never cleared, within this class; read by callers after the signature is marked
     * updated.
     */
    public boolean autoNextAfterCheck = false;

    public HHPayViewModel(Context context) {
        mContext = context;
        mUploader = new HHUploader();
        mCouponInfo.set(mContext.getString(R.string.hh_un_select_coupon));
        mCheckProtocol.set(false);
    }

    /**
     * With hidePrice set, both amounts show priceAlias instead of a formatted price. Returns true
     * when the order already carries a signature, and marks it as signed so no new upload is
     * needed.
     */
    public boolean setmPayInfo(HHOrderPayInfoModel payInfo) {
        mPayInfo = payInfo;
        mOrderPrice.set(mPayInfo.order.hidePrice ? mPayInfo.order.priceAlias : mContext.getString(R.string.hh_pay_show_price, mPayInfo.order.price));
        mPayPrice.set(mPayInfo.order.hidePrice ? mPayInfo.order.priceAlias : mContext.getString(R.string.hh_pay_show_price, mPayInfo.order.needPayMoney));
        mPhone.set(mPayInfo.order.patient.patientphone);
        if (!TextUtils.isEmpty(mPayInfo.order.signiture)) {
            mSign.set(true);
            haveSignUrl.set(true);
            return true;
        } else {
            return false;
        }
    }

    public String getSignUrl() {
        return mPayInfo.order.signiture;
    }

    public boolean haveCouponList() {
        return mPayInfo != null && mPayInfo.couponCodeList != null && !mPayInfo.couponCodeList.isEmpty();
    }

    public ArrayList<HHCouponModel> getCouponlist() {
        return mPayInfo.couponCodeList;
    }

    //是否可以支付
    public boolean canPay() {
        // The phone is checked before the signature, so only the first failing rule is shown as a
        // toast.
        if (!checkPhone()) {
            errorTips(R.string.hh_empty_patient_phone);
            return false;
        }
        if(!mSign.get()) {
            errorTips(R.string.hh_empty_patient_sign);
            return false;
        }
        return true;
    }

    public boolean canSubmit() {
        if (!mSign.get()) {
            errorTips(R.string.hh_empty_patient_sign);
            return false;
        }
        return true;
    }

    private void errorTips(int resId) {
        Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
    }

    private boolean checkPhone() {
        // Requires exactly 11 characters and does not check their content: 10 or 12 characters
        // fail, any 11 pass.
        return !TextUtils.isEmpty(mPhone.get()) && mPhone.get().length() == 11;
    }

    // 重签名
    public void reSign() {
        // Clearing all three flags makes needUploadSign true again, so the next signature gets
        // uploaded.
        mSign.set(false);
        haveSignUrl.set(false);
        updateSign = false;
    }

    //设置上传器的监听
    public void setUploadListener(HHUploadListener listener) {
        mUploader.addListener(listener);
    }

    //上传签名
    public void uploadSign(Bitmap bitmap) {
        // The file path is keyed by order id. The bitmap is recycled only after a successful save;
        // if the save fails it is left untouched and nothing is queued.
        if(mPayInfo.order == null) return;

        String path = HFileUtils.getSignFilePath(mContext, mPayInfo.order.orderid);
        boolean saveSuccess = HImageUtils.bitmaoSaveFile(bitmap, path);
        if(!saveSuccess) return;

        bitmap.recycle();
        mUploader.addFilePath(path);
    }

    //是否需要上传签名
    public boolean needUploadSign() {
        // An upload is needed only when this session has not marked one done and the order did not
        // come with a signature URL.
        if(updateSign) return false;

        return !haveSignUrl.get();
    }

    //标记签名已更新
    public void updateSign() {
        updateSign = true;
        autoNextAfterCheck = true;
    }

    /**
     * The price starts from needPayMoney, not from the amount already shown, so choosing another
     * coupon replaces the discount. The result is floored at 0: for example, 30 minus a 50 coupon
     * shows 0. mOrderPrice is left unchanged.
     */
    public void setCoupon(HHCouponModel coupon) {
        mCouponId = String.valueOf(coupon.codeid);
        mCouponInfo.set(mContext.getString(R.string.hh_pay_coupon_info, coupon.fee));
        float afterPrice = mPayInfo.order.needPayMoney - coupon.fee;
        if(afterPrice < 0) afterPrice = 0;
        mPayPrice.set(mContext.getString(R.string.hh_pay_show_price, afterPrice));
    }

    /**
     * Opens the privacy policy page in the in-app browser with a fixed title.
     */
    private void forward2Privacy() {
        String url = "https://agreement.example/patient_web/agreement/index.html?pid=10397&ref=d2d";
        HHBrowser.web(mContext, url, "隐私政策");
    }

}
