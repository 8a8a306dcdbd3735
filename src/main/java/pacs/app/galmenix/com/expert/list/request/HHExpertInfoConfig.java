/*
 * Describes the request to the /doctor/expertinfo endpoint. It sends only the given params and has
 * the reply parsed as HHModel wrapping an HHDoctorInfo.
 */
package pacs.app.galmenix.com.expert.list.request;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHExpertInfoConfig extends HHRequestConfig {
    @Override
    public String serverApiPath() {
        return "/doctor/expertinfo";
    }

    public HHExpertInfoConfig(ImmutableMap<String, Object> params) {
        super(params, null);
    }

    @Override
    public Type parserJsonType() {
        // The anonymous subclass is what lets Gson see the HHDoctorInfo argument at runtime, since
        // a plain class literal would lose it.
        return new TypeToken<HHModel<HHDoctorInfo>>(){ }.getType();
    }
}
