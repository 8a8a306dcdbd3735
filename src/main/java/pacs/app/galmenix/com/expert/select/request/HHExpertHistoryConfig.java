/*
 * Request used by HHExpertHistoryController that carries the provideType parameters to the
 * doctor-request path. The reply is parsed as an HHModel wrapping a list of HHDoctorInfo.
 */
package pacs.app.galmenix.com.expert.select.request;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class HHExpertHistoryConfig extends HHRequestConfig {


    public HHExpertHistoryConfig(ImmutableMap<String, Object> param) {
        super(param, null);
    }

    @Override
    public Type parserJsonType() {
        // The TypeToken keeps the list's element type, so Gson builds HHDoctorInfo objects.
        return new TypeToken<HHModel<ArrayList<HHDoctorInfo>>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/doctor/getRequestExpert";
    }
}
