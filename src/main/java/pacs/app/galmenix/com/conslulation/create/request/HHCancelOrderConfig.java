/*
 * Request config for the order-cancel endpoint: it passes the params to HHRequestConfig and
 * expects a response whose data is HHEmptyModel.
 */
package pacs.app.galmenix.com.conslulation.create.request;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHCancelOrderConfig extends HHRequestConfig {

    public HHCancelOrderConfig(ImmutableMap<String,Object> params) {
        super(params,null);
    }

    @Override
    public Type parserJsonType(){
        // The anonymous TypeToken subclass keeps the full generic type, which Gson needs because
        // erasure drops it from HHModel.class.
        return new TypeToken<HHModel<HHEmptyModel>>() {
        }.getType();
    }


    @Override
    public String serverApiPath() {
        return "/orderplan/cancel_order";
    }
}
