/*
 * Fetches the operations list and keeps it in a static field shared by every instance, so after
 * one success later requests answer from memory. Failed fetches leave the cache empty and are
 * tried again on the next call. getNotifyMobile reads the first entry's mobile from that cache.
 */
package pacs.app.galmenix.com.expert.invite.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

public class HHSearchOperationsDC extends HHDataController<HHOperationsResult> {
    private static HHOperationsResult mCache;
    public HHSearchOperationsDC(Context context) {
        super(context);
    }

    public void requestOperations(HHDataControllerListener listener) {
        // Once cached, the listener gets true with an empty message and no request is sent.
        if (mCache != null) {
            listener.onResult(true, "");
            return;
        }
        request(new HHSearchOperations(), (sucess, message) -> {
            if (sucess) {
                mCache = mData;
            }
            listener.onResult(sucess, message);
        });
    }

    public String getNotifyMobile() {
        // Returns an empty string when nothing is cached yet or the list is null or empty.
        if (mCache == null || mCache.operations == null || mCache.operations.isEmpty()) return "";
        return mCache.operations.get(0).mobile;
    }
}
