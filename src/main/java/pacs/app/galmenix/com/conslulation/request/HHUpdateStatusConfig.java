/*
 * Describes the request that posts the supplied parameter map to
 * "/orderask/update_ask_order_status" and expects an HHModel<HHEmptyModel> reply, so only the
 * wrapper's outcome matters to the caller.
 */
package pacs.app.galmenix.com.conslulation.request;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHUpdateStatusConfig extends HHRequestConfig {

    public HHUpdateStatusConfig(ImmutableMap<String, Object> param) {
        super(param, null);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/orderask/update_ask_order_status";
    }
}
