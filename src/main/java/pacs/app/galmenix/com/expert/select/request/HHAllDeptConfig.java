/*
 * Describes the request for every department with its sub-departments. It sends the given
 * parameters to this path and has the reply parsed as an HHModel wrapping HHAllDepartModel.
 */
package pacs.app.galmenix.com.expert.select.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.expert.select.model.HHAllDepartModel;

public class HHAllDeptConfig extends HHRequestConfig {


    public HHAllDeptConfig(ImmutableMap<String, Object> param) {
        super(param, null);
    }

    @Override
    public Type parserJsonType() {
        // The anonymous TypeToken subclass keeps the generic type at runtime so Gson can build the
        // nested model.
        return new TypeToken<HHModel<HHAllDepartModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/expertDept/getAllDeptAndSub";
    }
}
