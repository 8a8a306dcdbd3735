package pacs.app.galmenix.com.conslulation.mdt.data;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Fetches the discussion messages of one order, parsed into HHMdtTalkModel.
 */
public class HHMdtTalkConfig extends HHRequestConfig {

    public HHMdtTalkConfig(ImmutableMap<String, Object> param) {
        super(param);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHMdtTalkModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/orderask/mdt_ask_order_list";
    }
}
