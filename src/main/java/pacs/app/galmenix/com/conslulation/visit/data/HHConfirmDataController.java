/*
 * Sends the confirm request for a single order. The order id captured at construction goes into
 * both parameter maps of an HHConfirmConfig, and the inherited request call reports the outcome to
 * the caller's listener.
 */
package pacs.app.galmenix.com.conslulation.visit.data;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;

import com.google.common.collect.ImmutableMap;

public class HHConfirmDataController extends HHDataController<HHEmptyModel> {
    public String mOrderId;

    public HHConfirmDataController(Context context, String orderId) {
        super(context);
        mOrderId = orderId;
    }

    public void submit(ImmutableMap.Builder<String, Object> builder, HHDataControllerListener listener) {
        // With an empty or null order id nothing is sent and the listener is never called, so the
        // caller gets no failure callback either.
        if (TextUtils.isEmpty(mOrderId)) {
            return;
        }
        // put adds orderId to the caller's own builder; if that builder already holds an orderId
        // key, Guava's build throws IllegalArgumentException for the duplicate key.
        request(new HHConfirmConfig(
                ImmutableMap.of("orderId", mOrderId),
                builder.put("orderId", mOrderId)
                        .build()), listener);
    }
}
