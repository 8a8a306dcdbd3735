/*
 * Describes the request for the expert list of one standard id at
 * /doctor/getExpertListByStandardId. Its reply uses the same HHExpertListModel shape as
 * HHExpertListConfig.
 */
package pacs.app.galmenix.com.expert.list.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.expert.list.model.HHExpertListModel;

public class HHExpertListByIdConfig extends HHRequestConfig {
    @Override
    public String serverApiPath() {
        return "/doctor/getExpertListByStandardId";
    }

    public HHExpertListByIdConfig(ImmutableMap<String, Object> params) {
        // Only the plain params are forwarded; which keys the endpoint needs is left to the
        // caller's map.
        super(params, null);
    }


    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHExpertListModel>>(){ }.getType();
    }
}
