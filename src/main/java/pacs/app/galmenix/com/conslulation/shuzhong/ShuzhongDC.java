/*
 * Sends the expert's accept request for one order: accept checks the order id given at
 * construction, then passes an Accept request config to the inherited emptyModelRequest, which
 * reports back through the listener.
 */
package pacs.app.galmenix.com.conslulation.shuzhong;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

class ShuzhongDC extends HHDataController {
    private String mOrderId;

    ShuzhongDC(Context context, String orderId) {
        super(context);
        mOrderId = orderId;
    }

    void accept(HHDataControllerListener l) {
        // An empty or null id fails at once through the listener with a fixed message, and no
        // request is made.
        if (TextUtils.isEmpty(mOrderId)) {
            l.onResult(false, "orderId == null");
            return;
        }
        emptyModelRequest(new Accept(ImmutableMap.of("orderId", mOrderId)),
                l);
    }

    /**
     * Names the server path for accepting an order and parses the reply as a model with an empty
     * body, because the listener only gets a success flag and error text.
     */
    private class Accept extends HHRequestConfig {
        private Accept(ImmutableMap<String, Object> params) {
            super(params, null);
        }

        @Override
        public Type parserJsonType() {
            return new TypeToken<HHModel<HHEmptyModel>>() {
            }.getType();
        }

        @Override
        public String serverApiPath() {
            return "/ordercreate/expert/acceptOrder";
        }
    }
}
