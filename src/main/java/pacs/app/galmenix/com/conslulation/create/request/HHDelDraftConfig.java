/*
 * Request config for the order-delete endpoint; it passes the params through and expects a
 * response whose data is HHEmptyModel.
 */
package pacs.app.galmenix.com.conslulation.create.request;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHDelDraftConfig extends HHRequestConfig {

    public HHDelDraftConfig(ImmutableMap<String,Object> params) {
        super(params,null);
    }

    @Override
    public Type parserJsonType(){
        return new TypeToken<HHModel<HHEmptyModel>>() {
        }.getType();
    }


    @Override
    public String serverApiPath() {
        return "/orderlist/del_order";
    }
}
