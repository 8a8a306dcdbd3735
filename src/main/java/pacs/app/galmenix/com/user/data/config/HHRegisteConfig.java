package pacs.app.galmenix.com.user.data.config;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Registers a new doctor; the map of the registration form goes in the form body, without a
 * session.
 */
public class HHRegisteConfig extends HHRequestConfig {
    public HHRegisteConfig(ImmutableMap<String, Object> map) {
        super(null, map);
    }

    @Override
    public String serverApiPath() {
        return "/login/register.do";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>(){}.getType();
    }

    @Override
    public boolean needUserInfo() {
        return false;
    }
}
