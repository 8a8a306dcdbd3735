/*
 * Declares the request for the bingli order list endpoint. Gson parses each reply as an HHModel
 * that wraps an ArrayList of HHConsulationModel.
 */
package pacs.app.galmenix.com.conslulation.history.config;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

public class HHBingliListConfig extends HHRequestConfig {

    @Override
    public Type parserJsonType() {
        // The empty anonymous TypeToken subclass keeps the full generic type at runtime, which a
        // plain class literal would lose to erasure.
        return new TypeToken<HHModel<ArrayList<HHConsulationModel>>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/orderlist/bingli_order_list";
    }
}
