/*
 * Declares the request for the request-order history list endpoint. Replies are parsed as an
 * HHModel holding an ArrayList of HHConsulationModel, the same shape as the other history configs.
 */
package pacs.app.galmenix.com.conslulation.history.config;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

public class HHRequestHistoryConfig extends HHRequestConfig {

    @Override
    public Type parserJsonType() {
        // The anonymous subclass is what lets Gson see the nested generic arguments at runtime.
        return new TypeToken<HHModel<ArrayList<HHConsulationModel>>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/orderlist/request_order_history_list";
    }
}
