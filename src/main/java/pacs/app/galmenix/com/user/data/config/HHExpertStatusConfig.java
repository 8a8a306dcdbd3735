/*
 * Describes the request for the expert-status switch. The caller's map goes to HHRequestConfig as
 * the parameters, and the reply is parsed as an HHModel with an empty payload, so only success or
 * failure comes back.
 */
package pacs.app.galmenix.com.user.data.config;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Switches the expert between taking (status 0) and not taking (status 1) consultations.
 */
public class HHExpertStatusConfig extends HHRequestConfig {
    public HHExpertStatusConfig(ImmutableMap<String, Object> map) {
        // needUserInfo is not overridden, so this request keeps HHRequestConfig's default.
        super(null, map);
    }

    @Override
    public String serverApiPath() {
        return "/doctor/updateExpertStatus.do";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>(){}.getType();
    }
}
