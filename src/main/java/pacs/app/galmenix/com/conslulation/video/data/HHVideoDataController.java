/*
 * Issues the video-consultation requests for one order, whose id is fixed at construction and sent
 * with every call. updateTime and beforeVideo build request configs and send them through the
 * inherited request method, reporting to an HHDataControllerListener. getRoomId instead goes
 * straight through HHNetFetch and hands Volley's success and error listeners the typed
 * GetRoomIdModel.
 */
package pacs.app.galmenix.com.conslulation.video.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.net.HHNetFetch;

import com.android.volley.Response;
import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.conslulation.video.data.model.GetRoomIdModel;

public class HHVideoDataController extends HHDataController<HHEmptyModel> {

    private String mOrderId;

    public HHVideoDataController(Context ctx, String orderId) {
        super(ctx);
        mOrderId = orderId;
    }

    /**
     * Guava's ImmutableMap.of rejects null values, so a null order id throws a
     * NullPointerException here before any request is made. The time is boxed into the map as a
     * Long.
     */
    public void updateTime(long time, HHDataControllerListener listener) {
        ImmutableMap<String, Object> params =
                ImmutableMap.of("orderId", mOrderId,
                        "provideTime", time);
        request(new HHUpdateTimeConfig(params), listener);
    }

    public void beforeVideo(HHDataControllerListener listener) {
        ImmutableMap<String, Object> params =
                ImmutableMap.of("orderId", mOrderId);
        request(new HHBeforeVideoConfig(params), listener);
    }

    /**
     * Uses the controller's context with HHNetFetch directly, so results arrive on the Volley
     * listeners rather than on an HHDataControllerListener.
     */
    public void getRoomId(Response.Listener<GetRoomIdModel> listener, Response.ErrorListener errorListener) {
        HHGetRoomIdConfig config = new HHGetRoomIdConfig(mOrderId);
        HHNetFetch.request(mContext, config, listener, errorListener);
    }

}
