/*
 * Drives one order's payment against the server: confirm the order with payCheck, fetch the
 * available pay ways, pick one to get a pay URL, then poll until the server reports the payment
 * done. Each step stores its response in a field that a later step reads, so calls must follow
 * that order. mOrderInfo from payCheck feeds requestPayWays, isNeedPay and polling. mPayWays feeds
 * the icon list and requestPayType, and mSelectPayType feeds getPayUrl. Polling runs on a daemon
 * Timer and reports through the listener saved when it starts.
 */
package pacs.app.galmenix.com.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.net.HHGsonRequest;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHPayParamte;
import pacs.app.galmenix.com.pay.model.HHOrderPayCheckModel;
import pacs.app.galmenix.com.pay.model.HHOrderPayInfoModel;
import pacs.app.galmenix.com.pay.model.HHOrderPayWaysModel;
import pacs.app.galmenix.com.pay.model.HHPayCheckSuccessModel;
import pacs.app.galmenix.com.pay.model.HHPaySelectTypeModel;
import pacs.app.galmenix.com.pay.model.HHPayTypeInfo;
import pacs.app.galmenix.com.pay.request.HHCheckPaySuccessConfig;
import pacs.app.galmenix.com.pay.request.HHOrderPayCheckRequest;
import pacs.app.galmenix.com.pay.request.HHOrderPayGetWayRequest;
import pacs.app.galmenix.com.pay.request.HHOrderPayInfoConfig;
import pacs.app.galmenix.com.pay.request.HHSelectPayTypeConfig;
import pacs.app.galmenix.com.pay.request.HHUploadUserSignConfig;

public class HHPayDataController extends HHDataController<HHOrderPayInfoModel> {

    private String mOrderId;
    private HHOrderPayWaysModel mPayWays;
    private HHPaySelectTypeModel mSelectPayType;
    private HHConsulationModel mOrderInfo;

    /**
     * Saved by loopCheckPaySuccess; every poll outcome goes to this listener, not to a per-call
     * one.
     */
    private HHDataControllerListener mLoopListener;
    /**
     * Counts poll answers that were not paid or were network errors; reset to 0 each time a new
     * loop starts.
     */
    private int mCheckFailCount;

    private Timer mLoopTimer;

    private static final int TIME = 5 * 1000; //5秒查询一次
    private static final int MAX_FAIL = 12;//失败次数上限

    private static final String ORDERID = "orderId";
    private static final String COUPONID = "couponId";
    private static final String PHONE = "patientPhone";

    public HHPayDataController(Context context, String orderId) {
        super(context);
        mOrderId = orderId;
    }

    public void requestOrderPayInfo(HHDataControllerListener listener) {
        HHOrderPayInfoConfig request = new HHOrderPayInfoConfig(ImmutableMap.of(ORDERID, mOrderId));
        request(request, listener);
    }

    /**
     * On success keeps response.order as mOrderInfo, which requestPayWays, isNeedPay and polling
     * all depend on. The phone goes both into a separate map, which stays null when the phone is
     * empty, and into the body parameters.
     */
    public void payCheck(String couponId, String phone, HHDataControllerListener listener) {
        ImmutableMap map = null;
        if(!TextUtils.isEmpty(phone)) {
            map = ImmutableMap.of(PHONE, phone);
        }
        HHOrderPayCheckRequest request = new HHOrderPayCheckRequest(map,  orderInfoParamete(couponId, phone));
        addRequest(new HHGsonRequest<HHOrderPayCheckModel>(request, response -> {
            mOrderInfo = response.order;
            listener.onResult(true, "");
        }, createErrorListener(listener)));
    }

    /**
     * Guava's ImmutableMap rejects null values, so a null or empty coupon id or phone becomes an
     * empty string rather than being left out. mOrderId itself must not be null or of() throws.
     */
    private ImmutableMap<String, Object> orderInfoParamete(String couponId, String phone) {
        String ccid = "";
        if (!TextUtils.isEmpty(couponId))
            ccid = couponId;
        String cphone = "";
        if (!TextUtils.isEmpty(phone))
            cphone = phone;
        ImmutableMap<String, Object> params = ImmutableMap.of(ORDERID, mOrderId, COUPONID, ccid, PHONE, cphone);
        return params;
    }

    public void requestPayWays(HHDataControllerListener listener) {
        // Returns without calling the listener when payCheck has not yet stored pay parameters, so
        // a caller waiting on it gets no callback.
        if (mOrderInfo == null || mOrderInfo.payParamte == null) return;
        HHOrderPayGetWayRequest request = new HHOrderPayGetWayRequest(payParamete());
        addRequest(new HHGsonRequest<HHOrderPayWaysModel>(request, response -> {
            mPayWays = response;
            listener.onResult(true, null);
        }, createErrorListener(listener)));
    }

    public boolean loadPayWays() {
        return mPayWays != null;
    }

    /**
     * Clearing mPayWays makes loadPayWays report false, and getPayWayIcons and getSelectPayType
     * have no data until requestPayWays succeeds again.
     */
    public void cancelPay() {
        mPayWays = null;
    }

    /**
     * Needs a prior successful requestPayWays. Icons keep paylist order, so icon i matches
     * position i passed to getSelectPayType and requestPayType.
     */
    public ArrayList<String> getPayWayIcons() {
        ArrayList<String> icons = Lists.newArrayList();
        for (HHPayTypeInfo info : mPayWays.paylist) {
            icons.add(info.icon_url);
        }
        return icons;
    }

    /**
     * Every value put here must be non-null, since ImmutableMap rejects nulls. extra_body's value
     * is sent under both extra_body and body. virtual_payment is added only when the order hides
     * its price, read from the inherited mData, which must already hold an order.
     */
    private ImmutableMap<String, Object> payParamete() {
        HHPayParamte parameter = mOrderInfo.payParamte;
        ImmutableMap.Builder<String, Object> builder = ImmutableMap.builder();
        builder.put("trade_no", parameter.transId)
                .put("total_fee", parameter.feePay)
                .put("seller_id", parameter.paySellerId)
                .put("coop_id", parameter.coopId)
                .put("subject", parameter.subject)
                .put("notify_url", parameter.notify_url)
                .put("extra_body", parameter.extra_body)
                .put("sign", parameter.sign)
                .put("body", parameter.extra_body);
        if(mData.order.hidePrice) {
            builder.put("virtual_payment", 1);
        }
        return builder.build();
    }

    public boolean isNeedPay() {
        // False until payCheck has stored an order; an amount of 0 also means no payment step is
        // needed.
        return mOrderInfo != null && mOrderInfo.needPayMoney > 0;
    }

    public void updateSignUrl(HHDataControllerListener listener, String url) {
        // Sends the uploaded signature URL for this order, with sign_version fixed at 1.
        HHUploadUserSignConfig request = new HHUploadUserSignConfig(ImmutableMap.of("order_id", mOrderId, "sign_url", url, "sign_version", "1"));
        addRequest(new HHGsonRequest<HHEmptyModel>(request, response -> {
            listener.onResult(true, "");
        }, createErrorListener(listener)));
    }

    public HHPayTypeInfo getSelectPayType(int position) {
        return mPayWays.paylist.get(position);
    }

    public void requestPayType(int position, HHDataControllerListener listener) {
        HHPayTypeInfo typeInfo = getSelectPayType(position);
        // pay_no comes from the pay-ways response and pay_code from the entry at position. The
        // stored response is what getPayUrl reads afterwards.
        HHSelectPayTypeConfig config = new HHSelectPayTypeConfig(ImmutableMap.of("pay_no", mPayWays.order.pay_no,
                "pay_code", typeInfo.pay_code));
        addRequest(new HHGsonRequest<HHPaySelectTypeModel>(config, response -> {
            mSelectPayType = response;
            listener.onResult(true, null);
        }, createErrorListener(listener)));
    }

    //获取支付链接
    public String getPayUrl() {
        return mSelectPayType.pay_url;
    }

    //开始轮询
    public void loopCheckPaySuccess(HHDataControllerListener listener) {
        mLoopListener = listener;
        mCheckFailCount = 0;
        // Daemon timer, so it never keeps the process alive. A delay of 0 runs the first check at
        // once, then one every TIME ms.
        mLoopTimer = new Timer(true);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                checkPaySuccess();
            }
        };
        mLoopTimer.schedule(task, 0, TIME);
    }

    //释放轮询
    public void releaseLoop() {
        // A second call finds mLoopTimer null and does nothing. cancel stops future runs but does
        // not interrupt a check already under way.
        if (mLoopTimer != null) {
            mLoopTimer.cancel();
            mLoopTimer = null;
        }
    }

    //查询当前是否支付成功
    private void checkPaySuccess() {
        // Failure outcomes are posted to the main looper because this method runs on the timer
        // thread.
        if (mOrderInfo == null || mOrderInfo.payParamte == null) {
            Logger.e("checkPaySuccess error data");
            releaseLoop();
            new Handler(Looper.getMainLooper()).post(() -> mLoopListener.onResult(false, "支付数据为空"));
            return;
        }
        // The limit is checked before sending, and failures are counted as responses arrive. So
        // the loop ends at the first tick that sees 13 or more failures, which is no earlier than
        // the fourteenth tick, 65 seconds in.
        if (mCheckFailCount > MAX_FAIL) {
            releaseLoop();
            new Handler(Looper.getMainLooper()).post(() -> mLoopListener.onResult(false, "支付可能发生错误"));
            return;
        }
        HHCheckPaySuccessConfig config = new HHCheckPaySuccessConfig(ImmutableMap.of(ORDERID, mOrderId, "transId", mOrderInfo.payParamte.transId));
        // Each tick sends a fresh request without waiting for the previous one. A not-paid answer
        // and a network error each count as one failure.
        addRequest(new HHGsonRequest<HHPayCheckSuccessModel>(config, model -> {
            if (model.success()) {
                releaseLoop();
                mLoopListener.onResult(true, null);
            } else {
                mCheckFailCount++;
            }
        }, error -> {
            mCheckFailCount++;
        }));
    }
}
