package pacs.app.galmenix.com.user.data.config;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Changes the logged-in doctor's password; the map (old and new password, SHA-1) goes in the
 * form body.
 */
public class HHEditPasswordConfig extends HHRequestConfig {
    public HHEditPasswordConfig(ImmutableMap<String, Object> map) {
        super(null, map);
    }

    @Override
    public String serverApiPath() {
        return "/doctor/updatePassword.do";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>(){}.getType();
    }
}
