/*
 * Describes the request that saves the profile. The caller's map is the parameters, and the reply
 * is an HHModel with an empty payload, so the caller learns only success or failure.
 */
package pacs.app.galmenix.com.user.data.config;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Saves the edited profile (hospital, department, title, direction, speciality, introduction).
 */
public class HHUpdateConfig extends HHRequestConfig {
    public HHUpdateConfig(ImmutableMap<String, Object> map) {
        // needUserInfo is not overridden, so this request keeps HHRequestConfig's default.
        super(null, map);
    }

    @Override
    public String serverApiPath() {
        return "/doctor/updateInfo.do";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>(){}.getType();
    }
}
