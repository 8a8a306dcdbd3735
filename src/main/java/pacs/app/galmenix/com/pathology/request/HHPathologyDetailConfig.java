/*
 * Request configuration for the slide detail call: it names the endpoint, the JSON shape to parse
 * into and the server kind, and passes the given parameters unchanged to the base class.
 */
package pacs.app.galmenix.com.pathology.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;
import app.galmenix.com.hhsdk.net.HHRequestType;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.pathology.model.HHPDetailModel;

/**
 * Fetches one slide's viewer data; the path is the group's path and the slide's name joined by
 * "/".
 */
public class HHPathologyDetailConfig extends HHRequestConfig {

    public HHPathologyDetailConfig(ImmutableMap<String, Object> params) {
        super(params, null);
    }

    @Override
    public String serverApiPath() {
        return "/service/pathologyinfo";
    }

    @Override
    public Type parserJsonType() {
        // Parsed as HHModel<HHPDetailModel>; the success callback in HHPathologyDC receives the
        // slide model.
        return new TypeToken<HHModel<HHPDetailModel>>() {}.getType();
    }

    @Override
    public HHRequestType requestType() {
        // Selects the server kind the request goes to; both pathology configs use dicom.
        return HHRequestType.dicom;
    }

    @Override
    public int requestMethod() {
        return 0;
    }
}
