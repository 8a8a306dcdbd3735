/*
 * Fetches news through the base request and hands the decoded HHNewsModel to HHNewsCallback.
 */
package app.galmenix.com.hhsdk.datacontroller;

import android.content.Context;

import app.galmenix.com.hhsdk.model.HHNewsModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;
import app.galmenix.com.hhsdk.request.HHNewsConfig;

public class HHNewsDataController extends HHDataController<HHNewsModel> {

    public HHNewsDataController(Context context) {
        super(context);
    }

    public interface HHNewsCallback {
        void onNews(HHNewsModel model);
    }

    public void getNews(final HHNewsCallback callback) {

        HHRequestConfig config = new HHNewsConfig();
        request(config, new HHDataControllerListener() {
            @Override
            public void onResult(boolean result, String error) {
                // Only success reaches the callback; on failure the error is dropped and onNews is
                // never called, so callers get no signal.
                if (result) {
                    callback.onNews(mData);
                }
            }
        });
    }
}
