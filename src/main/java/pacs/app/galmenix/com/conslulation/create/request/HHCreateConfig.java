/*
 * Serializes the consultation model with Gson once, at construction, into a UTF-8 byte body,
 * logging the JSON only in debug builds, and expects an HHConsulationModel back.
 */
package pacs.app.galmenix.com.conslulation.create.request;

import app.galmenix.com.hhsdk.config.HHConfig;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

/**
 * Sends the whole consultation model as a JSON body to create or update an order; params go in
 * the query.
 */
public class HHCreateConfig extends HHRequestConfig{

    public HHCreateConfig(HHConsulationModel model, ImmutableMap<String, Object> params){
        super(params, null);
        // A failure while serializing or encoding is only printed, so construction still succeeds
        // but this constructor never assigns mBodyByte.
        try {
            Gson gson = new Gson();
            String value = gson.toJson(model);
            if(HHConfig.DEBUG){
                Logger.json(value);
            }
            // Encoding by charset name throws the checked UnsupportedEncodingException, one reason
            // the block sits in a try.
            this.mBodyByte = value.getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Type parserJsonType(){
        return new TypeToken<HHModel<HHConsulationModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/ordercreate/update_order";
    }
}
