/*
 * The version check call: the running version and action source go into the query beside the
 * session params. It posts to the normal host, and the data parses as HHVersionModel.
 */
package app.galmenix.com.hhsdk.request;

import app.galmenix.com.hhsdk.config.HHConfig;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.model.HHVersionModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Asks whether a newer version than the running one is out.
 */
public class HHCheckVersionConfig extends HHRequestConfig {

    public HHCheckVersionConfig() {
        // ImmutableMap.of throws on a null value, so both HHConfig fields must be set when this is
        // built.
        super(ImmutableMap.of("version", HHConfig.mVersion, "actionSource", HHConfig.ActionSource));
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHVersionModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/version/check.do";
    }
}
