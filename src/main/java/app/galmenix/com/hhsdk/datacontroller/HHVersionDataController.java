/*
 * Asks the server whether a newer version exists and tells the listener if an update is available,
 * along with the decoded model.
 */
package app.galmenix.com.hhsdk.datacontroller;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.model.HHVersionModel;
import app.galmenix.com.hhsdk.request.HHCheckVersionConfig;

public class HHVersionDataController extends HHDataController<HHVersionModel> {
    public HHVersionDataController(Context context) {
        super(context);
    }

    public interface OnUpdateListener {
        void onResult(boolean canUpdate, HHVersionModel model);
    }

    public void checkVersion(final OnUpdateListener listener) {
        request(new HHCheckVersionConfig(), new HHDataControllerListener() {
            @Override
            public void onResult(boolean result, String error) {
                // Failures are not reported; the listener runs only on success.
                if (result)
                    listener.onResult(needUpgrade(), mData);
            }
        });
    }

    /**
     * True only when versionUpdate is present and its downloadUrl is non-empty; an Info with an
     * empty downloadUrl gives false.
     */
    private boolean needUpgrade() {
        if(mData.versionUpdate != null) {
            return !TextUtils.isEmpty(mData.versionUpdate.downloadUrl);
        } else
            return false;
    }
}
