package pacs.app.galmenix.com.user.data.config;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.user.data.HHUserProtocolModel;

/**
 * Loads the text and version of a protocol by its type code; protocols are read before login too.
 */
public class HHProtocolConfig extends HHRequestConfig {
    public HHProtocolConfig(ImmutableMap<String, Object> map) {
        super(null, map);
    }

    @Override
    public String serverApiPath() {
        return "/protocol/get.do";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHUserProtocolModel>>(){}.getType();
    }

    @Override
    public boolean needUserInfo() {
        return false;
    }
}
