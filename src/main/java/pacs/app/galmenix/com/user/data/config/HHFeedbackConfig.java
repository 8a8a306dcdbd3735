/*
 * Describes the request that sends feedback to /feedback/add.do. The caller's map becomes the
 * parameters, and the reply has an empty payload, so only success or failure comes back.
 */
package pacs.app.galmenix.com.user.data.config;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Sends the doctor's feedback text in the form body.
 */
public class HHFeedbackConfig extends HHRequestConfig {
    public HHFeedbackConfig(ImmutableMap<String, Object> map) {
        // needUserInfo keeps HHRequestConfig's default here.
        super(null, map);
    }

    @Override
    public String serverApiPath() {
        return "/feedback/add.do";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>(){}.getType();
    }
}
