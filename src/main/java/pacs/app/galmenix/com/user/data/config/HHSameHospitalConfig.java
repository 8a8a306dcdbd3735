/*
 * Describes the request that changes visibility to doctors of the same hospital. The caller's map
 * is the parameters, and the reply is an HHModel with an empty payload, so only success or failure
 * is reported.
 */
package pacs.app.galmenix.com.user.data.config;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Makes the doctor visible (status 1) or not (status 0) to doctors of the same hospital.
 */
public class HHSameHospitalConfig extends HHRequestConfig {
    public HHSameHospitalConfig(ImmutableMap<String, Object> map) {
        // needUserInfo is not overridden, so this request keeps HHRequestConfig's default.
        super(null, map);
    }

    @Override
    public String serverApiPath() {
        return "/doctor/updateHospitalVisible.do";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>(){}.getType();
    }
}
