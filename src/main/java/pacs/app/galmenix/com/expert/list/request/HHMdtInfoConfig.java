/*
 * Describes the request to /group/info. It sends the given params, and the base class parses the
 * reply as HHModel wrapping HHMdtInfo.
 */
package pacs.app.galmenix.com.expert.list.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.expert.list.model.HHMdtInfo;

public class HHMdtInfoConfig extends HHRequestConfig {
    @Override
    public String serverApiPath() {
        return "/group/info";
    }

    public HHMdtInfoConfig(ImmutableMap<String, Object> params) {
        super(params, null);
    }

    @Override
    public Type parserJsonType() {
        // The TypeToken subclass keeps the HHMdtInfo argument so Gson can fill the wrapper's typed
        // content.
        return new TypeToken<HHModel<HHMdtInfo>>(){ }.getType();
    }
}
