package pacs.app.galmenix.com.conslulation.mdt.data;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.google.common.collect.ImmutableMap;

/**
 * Loads the experts' discussion of one order into mData.
 */
public class HHDiscussDataController extends HHDataController<HHMdtTalkModel> {

    private final String mOrderId;

    public HHDiscussDataController(Context context, String orderId) {
        super(context);
        mOrderId = orderId;
    }

    /**
     * Without an order id nothing is sent and the listener hears a failure.
     */
    public void getMdtTalk(HHDataControllerListener listener) {
        if (TextUtils.isEmpty(mOrderId)) {
            listener.onResult(false, "orderid null");
            return;
        }
        request(new HHMdtTalkConfig(ImmutableMap.of("orderId", mOrderId)), listener);
    }
}
