/*
 * Describes the request for "/orderask/mdt_ask_order_msg_count" and parses its reply into
 * HHModel<HHMdtMsgCountModel>, the typed payload the caller reads.
 */
package pacs.app.galmenix.com.conslulation.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.conslulation.model.HHMdtMsgCountModel;

public class HHMdtMsgCountConfig extends HHRequestConfig {
    public HHMdtMsgCountConfig(ImmutableMap<String, Object> param) {
        // Uses the one-argument superclass constructor, whereas the other configs in the request
        // package pass a second, null argument.
        super(param);
    }

    @Override
    public String serverApiPath() {
        return "/orderask/mdt_ask_order_msg_count";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHMdtMsgCountModel>>() {
        }.getType();
    }
}
