package pacs.app.galmenix.com.user.data.config;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Sets a new password for a phone number after its SMS code was checked; sent without a session.
 */
public class HHFindPasswordConfig extends HHRequestConfig {
    public HHFindPasswordConfig(ImmutableMap<String, Object> map) {
        super(null, map);
    }

    @Override
    public String serverApiPath() {
        return "/login/findPassword.do";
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
