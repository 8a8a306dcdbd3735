/*
 * Request config for the template-components endpoint; it passes the params through and parses the
 * response data into an HHConsulationModel.
 */
package pacs.app.galmenix.com.conslulation.create.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

public class HHComponentsConfig extends HHRequestConfig {

    public HHComponentsConfig(ImmutableMap<String,Object> params) {
        super(params,null);
    }

    @Override
    public Type parserJsonType(){
        // Gson parses the response through this type, so the data field becomes an
        // HHConsulationModel.
        return new TypeToken<HHModel<HHConsulationModel>>() {
        }.getType();
    }


    @Override
    public String serverApiPath() {
        return "/disease/template/getTemplateComponents";
    }

}
