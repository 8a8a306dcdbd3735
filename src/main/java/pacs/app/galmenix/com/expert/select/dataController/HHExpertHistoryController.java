/*
 * Fetches the doctors previously requested for a provide type. The type is sent as the
 * "provideType" parameter in an HHExpertHistoryConfig, and the request's outcome is handed
 * straight to the caller's listener. An empty or null type falls back to "normal", both for the
 * request and for getCreateType.
 */
package pacs.app.galmenix.com.expert.select.dataController;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;

import pacs.app.galmenix.com.expert.select.request.HHExpertHistoryConfig;

public class HHExpertHistoryController extends HHDataController<ArrayList<HHDoctorInfo>> {
    /**
     * The constructor overwrites this default, so the field can hold null or empty until a request
     * resets it.
     */
    public String mType = "normal";

    public HHExpertHistoryController(Context context, String type) {
        super(context);
        mType = type;
    }

    public void requestHistoryExpert(HHDataControllerListener listener) {
        // Reassigns the field itself, so after the first request an empty type stays "normal".
        if (TextUtils.isEmpty(mType)) {
            mType = "normal";
        }
        ImmutableMap<String, Object> map = ImmutableMap.of("provideType", mType);
        HHExpertHistoryConfig config = new HHExpertHistoryConfig(map);
        request(config, ((success, error) -> listener.onResult(success, error)));
    }

    public String getCreateType() {
        if (TextUtils.isEmpty(mType)) {
            return "normal";
        }
        return mType;
    }
}
