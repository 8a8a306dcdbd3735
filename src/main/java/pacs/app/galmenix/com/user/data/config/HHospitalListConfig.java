/*
 * Describes the hospital-list request. The caller's map carries the region, the reply is parsed
 * into a list of HHospital, and the request is marked as needing no user info.
 */
package pacs.app.galmenix.com.user.data.config;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.model.HHospital;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Lists hospitals of a region (country, province, city; empty means all).
 */
public class HHospitalListConfig extends HHRequestConfig {
    public HHospitalListConfig(ImmutableMap<String, Object> map) {
        super(null, map);
    }

    @Override
    public String serverApiPath() {
        return "/api/doctor/search/hospitalList";
    }

    @Override
    public Type parserJsonType() {
        // The payload is an ArrayList of HHospital, so a reply's data is a list rather than a
        // single object.
        return new TypeToken<HHModel<ArrayList<HHospital>>>(){}.getType();
    }

    @Override
    public boolean needUserInfo() {
        // Returning false lets the list load without a logged-in user, for example during
        // registration.
        return false;
    }
}
