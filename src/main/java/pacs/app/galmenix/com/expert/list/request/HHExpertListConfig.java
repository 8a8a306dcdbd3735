/*
 * Describes the request to /doctor/expserlist for the expert list. Unlike the other configs here,
 * it takes a second map, and its reply is parsed as HHModel wrapping HHExpertListModel.
 */
package pacs.app.galmenix.com.expert.list.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.expert.list.model.HHExpertListModel;

public class HHExpertListConfig extends HHRequestConfig {
    @Override
    public String serverApiPath() {
        return "/doctor/expserlist";
    }

    /**
     * Both maps go straight to the base class, so the caller chooses whether uploadParams is
     * empty, null or filled, and the base class decides how each is sent.
     */
    public HHExpertListConfig(ImmutableMap<String, Object> params, ImmutableMap<String, Object> uploadParams) {
        super(params, uploadParams);
    }


    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHExpertListModel>>(){ }.getType();
    }
}
