/*
 * Fetches the latest news: it has no parameters of its own, so only the session params go into the
 * query of the POST to the normal host. The data parses as HHNewsModel.
 */
package app.galmenix.com.hhsdk.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.model.HHNewsModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHNewsConfig extends HHRequestConfig {

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHNewsModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/news/latest.do";
    }
}
