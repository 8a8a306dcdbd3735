/*
 * Sends an expert invitation for one order. The order id fixed at construction is paired with each
 * expertId in an HHInviteConfig and handed to request together with the caller's listener.
 */
package pacs.app.galmenix.com.expert.invite.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;

import com.google.common.collect.ImmutableMap;

public class HHInviteDC extends HHDataController<HHEmptyModel> {
    private String mOrderId;
    public HHInviteDC(Context context, String orderId) {
        super(context);
        mOrderId = orderId;
    }

    public void invite(String expertId, HHDataControllerListener listener) {
        // ImmutableMap.of rejects null values, so both ids must be non-null here.
        request(new HHInviteConfig(ImmutableMap.of(
                "orderId", mOrderId,
                "expertId", expertId
        )), listener);
    }
}
