/*
 * Describes a request that has no constructor taking a map, so it sends no parameters. The reply
 * is parsed into an HHTitlesModel, and needUserInfo returns false, so it can go out before any
 * login.
 */
package pacs.app.galmenix.com.user.data.config;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.user.data.HHTitlesModel;

/**
 * Loads the doctor titles and the standard departments offered at registration; no parameters.
 */
public class HHTitleByRegConfig extends HHRequestConfig {
    @Override
    public String serverApiPath() {
        return "/api/doctor/search/title";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHTitlesModel>>(){}.getType();
    }

    @Override
    public boolean needUserInfo() {
        return false;
    }
}
