/*
 * Request description for the updateFeidaoTimeAndPrice endpoint. It hands both parameter maps
 * unchanged to the base config and tells the parser to read the reply as an HHModel with an empty
 * payload, so only the reply envelope carries information.
 */
package pacs.app.galmenix.com.conslulation.visit.data;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHConfirmConfig extends HHRequestConfig {

    public HHConfirmConfig(ImmutableMap<String, Object> params, ImmutableMap<String, Object> extraParams) {
        super(params, extraParams);
    }

    @Override
    public Type parserJsonType() {
        // The anonymous TypeToken subclass keeps the generic argument at runtime, so the parser
        // sees HHModel<HHEmptyModel> rather than a raw HHModel.
        return new TypeToken<HHModel<HHEmptyModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/orderFeidao/updateFeidaoTimeAndPrice";
    }
}
