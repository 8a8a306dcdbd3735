/*
 * Describes the request that posts an accept action to "/ordercreate/dept/accept" and parses the
 * reply as an HHModel wrapping HHEmptyModel, so a caller learns only whether the call succeeded.
 */
package pacs.app.galmenix.com.conslulation.request;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHAcceptConfig extends HHRequestConfig {

    public HHAcceptConfig(ImmutableMap<String, Object> param) {
        super(param, null);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/ordercreate/dept/accept";
    }
}
