/*
 * Describes the request to /ordercreate/skip_expert. It has no upload map, and the reply is parsed
 * as HHModel wrapping HHSkipModel.
 */
package pacs.app.galmenix.com.expert.list.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.expert.list.model.HHSkipModel;

public class HHSkipConfig extends HHRequestConfig {
    @Override
    public String serverApiPath() {
        return "/ordercreate/skip_expert";
    }

    public HHSkipConfig(ImmutableMap<String, Object> params) {
        super(params, null);
    }

    @Override
    public Type parserJsonType() {
        // A fresh Type is built on each call; the anonymous subclass keeps the nested generic
        // argument for Gson.
        return new TypeToken<HHModel<HHSkipModel>>(){ }.getType();
    }
}
