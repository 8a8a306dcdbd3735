/*
 * Describes the server request for an expert reply: the parameter map goes up to HHRequestConfig
 * with a null second argument, and the overrides give the endpoint path and the type the reply is
 * parsed into.
 */
package pacs.app.galmenix.com.qr.dataController;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHPcReplyConfig extends HHRequestConfig {
    public HHPcReplyConfig(ImmutableMap<String, Object> params) {
        super(params, null);
    }

    @Override
    public String serverApiPath() {
        return "/expertReply/replyOrder";
    }

    @Override
    public Type parserJsonType() {
        // The reply is parsed as an HHModel around HHEmptyModel, so callers get the envelope
        // without a data payload.
        return new TypeToken<HHModel<HHEmptyModel>>(){}.getType();
    }
}
