/*
 * Request for the department list at its own path, with no parameters set here. The reply is
 * parsed into the same HHAllDepartModel shape as the full department query.
 */
package pacs.app.galmenix.com.expert.select.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.expert.select.model.HHAllDepartModel;

public class HHDeptConfig extends HHRequestConfig {
    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHAllDepartModel>>() {}.getType();
    }

    @Override
    public String serverApiPath() {
        return "/doctor/getDeptList";
    }
}
