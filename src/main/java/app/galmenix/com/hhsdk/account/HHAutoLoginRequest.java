/*
 * Auto-login request config for /login/loginByUUIDWithWX. It carries the uuid and token map in the
 * first HHRequestConfig slot, where login uses the second, and its reply parses as
 * HHModel<HHLoginModel>.
 */
package app.galmenix.com.hhsdk.account;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHAutoLoginRequest extends HHRequestConfig {
    public HHAutoLoginRequest(ImmutableMap<String, Object> map) {
        super(map, null);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHLoginModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/login/loginByUUIDWithWX";
    }

}
