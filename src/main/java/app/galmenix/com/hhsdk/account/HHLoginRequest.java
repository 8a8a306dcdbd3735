/*
 * Login request config with the credential map in the second HHRequestConfig slot, and the reply
 * parses as HHModel<HHLoginModel>. It returns false from needUserInfo, which no other config here
 * overrides.
 */
package app.galmenix.com.hhsdk.account;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHLoginRequest extends HHRequestConfig {

    public HHLoginRequest(ImmutableMap<String, Object> map) {
        super(null, map);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHLoginModel>>(){}.getType();
    }

    @Override
    public String serverApiPath() {
        return "/login/login.do";
    }

    @Override
    public boolean needUserInfo() {
        return false;
    }
}
