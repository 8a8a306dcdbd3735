/*
 * Declares the response-order history list request. Unlike its siblings, it takes URL parameters
 * at construction. Replies are parsed as an HHModel that wraps an ArrayList of HHConsulationModel.
 */
package pacs.app.galmenix.com.conslulation.history.config;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

public class HHResponseHistoryConfig extends HHRequestConfig {

    /**
     * The parameter map goes to the parent as its first argument, and the second argument is
     * passed as null.
     */
    public HHResponseHistoryConfig(ImmutableMap<String, Object> mParamUrl) {
        super(mParamUrl, null);
    }

    @Override
    public Type parserJsonType() {
        // The TypeToken subclass keeps the generic list type for Gson.
        return new TypeToken<HHModel<ArrayList<HHConsulationModel>>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/orderlist/response_order_history_list";
    }
}
