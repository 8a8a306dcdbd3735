/*
 * Base for controllers that send a Volley request built from an HHRequestConfig and report the
 * outcome through HHDataControllerListener.onResult. request decodes the reply as the subclass's
 * type T, stores it in mData and then signals success, so listeners read the result from mData.
 * emptyModelRequest is for replies with no payload and leaves mData untouched. Errors become a
 * message string that is passed along with false.
 */
package app.galmenix.com.hhsdk.datacontroller;

import android.content.Context;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.net.HHGsonRequest;
import app.galmenix.com.hhsdk.net.HHNetErrorHelper;
import app.galmenix.com.hhsdk.net.HHRequestConfig;
import app.galmenix.com.hhsdk.net.HHRequestQueue;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.Serializable;

public abstract class HHDataController<T> implements Serializable{
    protected Context mContext;

    public HHDataController(Context context) {
        mContext = context;
    }

    /**
     * Holds the last successfully decoded response; it stays null until a call to request
     * succeeds.
     */
    public T mData;
    protected HHDataControllerListener mNetlistener;

    protected void request(HHRequestConfig config, final HHDataControllerListener listener) {
        // The listener is kept in a field rather than captured, so if request is called again
        // before a reply arrives, the earlier reply is reported to the newer listener.
        mNetlistener = listener;
        HHGsonRequest request = new HHGsonRequest<T>(config,
                new Response.Listener<T>() {
                    @Override
                    public void onResponse(T response) {
                        // Set before notifying so the listener can read the new data.
                        mData = response;
                        if (mNetlistener != null) mNetlistener.onResult(true, null);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(mNetlistener != null) {
                            String err = HHNetErrorHelper.getMessage(error);
                            mNetlistener.onResult(false, err);
                        }
                    }
                });
        HHRequestQueue.getApplactionQueue(mContext).add(request);
    }

    protected void addRequest(HHGsonRequest request) {
        HHRequestQueue.getApplactionQueue(mContext).add(request);
    }

    /**
     * Unlike request, this does not check for null, so the listener passed here must be non-null.
     */
    protected Response.ErrorListener createErrorListener(final HHDataControllerListener listener) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String err = HHNetErrorHelper.getMessage(error);
                listener.onResult(false, err);
            }
        };
    }

    protected void emptyModelRequest(HHRequestConfig config, final HHDataControllerListener listener) {
        HHGsonRequest<HHEmptyModel> request = new HHGsonRequest<>(config
                , new Response.Listener<HHEmptyModel>() {
            @Override
            public void onResponse(HHEmptyModel response) {
                listener.onResult(true, null);
            }
        }, createErrorListener(listener));
        addRequest(request);
    }
}
