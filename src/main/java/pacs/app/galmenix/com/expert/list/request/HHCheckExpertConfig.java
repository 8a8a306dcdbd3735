/*
 * Describes the request to the /ordercreate/choose_expert endpoint. The base request class takes
 * the params passed in, and the reply is parsed as HHModel wrapping HHCheckExpertModel.
 */
package pacs.app.galmenix.com.expert.list.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;

public class HHCheckExpertConfig extends HHRequestConfig {
    @Override
    public String serverApiPath() {
        return "/ordercreate/choose_expert";
    }

    public HHCheckExpertConfig(ImmutableMap<String, Object> params) {
        // The second map is passed as null here; among these request configs only
        // HHExpertListConfig forwards one.
        super(params, null);
    }

    @Override
    public Type parserJsonType() {
        // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson can
        // build the nested HHModel<HHCheckExpertModel> type.
        return new TypeToken<HHModel<HHCheckExpertModel>>(){ }.getType();
    }
}
