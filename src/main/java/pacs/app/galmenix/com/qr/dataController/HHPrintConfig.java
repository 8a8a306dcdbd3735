/*
 * Describes the server request that fetches an order for printing: the parameter map goes up with
 * a null second argument, and the overrides give the path, the parse type and the request method.
 */
package pacs.app.galmenix.com.qr.dataController;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHPrintConfig extends HHRequestConfig {
    public HHPrintConfig(ImmutableMap<String, Object> params) {
        super(params, null);
    }

    @Override
    public String serverApiPath() {
        return "/print/getOrderById";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>(){}.getType();
    }

    @Override
    public int requestMethod() {
        // Unlike HHPcReplyConfig, this config overrides the inherited request method and returns
        // the code 0, which HHRequestConfig interprets.
        return 0;
    }
}
