/*
 * Request configuration for the pathology list call shared by the home and group screens; the
 * action in the parameters, not this class, decides which level comes back.
 */
package pacs.app.galmenix.com.pathology.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;
import app.galmenix.com.hhsdk.net.HHRequestType;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.pathology.model.HHPathologyModel;

/**
 * Lists one level of the pathology tree on the image server: "listmenu" for the groups, "listall"
 * with a group's path for its slides.
 */
public class HHPathologyListConfig extends HHRequestConfig {

    public HHPathologyListConfig(ImmutableMap<String, Object> params) {
        super(params, null);
    }

    @Override
    public String serverApiPath() {
        return "/service/querypathology";
    }

    @Override
    public Type parserJsonType() {
        // Parsed as HHModel<HHPathologyModel>, the model type HHPathologyDC keeps in mData for
        // emptyList to check.
        return new TypeToken<HHModel<HHPathologyModel>>() {}.getType();
    }

    @Override
    public HHRequestType requestType() {
        // Same server kind as the slide detail call.
        return HHRequestType.dicom;
    }

    @Override
    public int requestMethod() {
        return 0;
    }
}
