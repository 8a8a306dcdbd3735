/*
 * Describes the request that sends the given parameters to "/orderplan/cancel_order" and parses
 * the reply as an HHModel of HHEmptyModel, the same reply shape as the accept and status-update
 * requests.
 */
package pacs.app.galmenix.com.conslulation.request;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHCancelConfig extends HHRequestConfig {

    public HHCancelConfig(ImmutableMap<String, Object> param) {
        super(param, null);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/cancel_order";
    }
}
