/*
 * Asks the server to send an SMS code: the caller's map goes as the form body of a POST to the
 * normal host, without session params. The reply's data parses as HHSmsCodeModel.
 */
package app.galmenix.com.hhsdk.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.model.HHSmsCodeModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHSmsCodeConfig extends HHRequestConfig {

    public HHSmsCodeConfig(ImmutableMap<String, String> param) {
        super(null, param);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHSmsCodeModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/sms/sendCode.do";
    }

    @Override
    public boolean needUserInfo() {
        return false;
    }
}
