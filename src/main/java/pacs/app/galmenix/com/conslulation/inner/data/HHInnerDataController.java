/*
 * Fetches the discussion order list into this controller's HHConsulationListModel and sends a
 * finish request for one order. Both report their outcome through the given listener.
 */
package pacs.app.galmenix.com.conslulation.inner.data;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.conslulation.model.HHConsulationListModel;

public class HHInnerDataController extends HHDataController<HHConsulationListModel> {
    public HHInnerDataController(Context context) {
        super(context);
    }

    public void requestList(HHDataControllerListener listener) {
        request(new HHInnerListConfig(), listener);
    }

    public void finish(String orderId, HHDataControllerListener listener) {
        // A null or empty orderId fails at once through the listener and sends no request.
        if (TextUtils.isEmpty(orderId)) {
            listener.onResult(false, "数据为空");
            return;
        }
        // The finish reply is parsed as HHModel of HHEmptyModel, so only success or failure
        // reaches the listener.
        emptyModelRequest(new HHInnerFinishConfig(ImmutableMap.of("orderId", orderId)), listener);
    }

}
