/*
 * Request configuration for the video record endpoint: it hands the given params with a null
 * second argument to the base class and declares the response as HHModel wrapping HHEmptyModel, so
 * only the response envelope is parsed.
 */
package pacs.app.galmenix.com.avchat.data;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHWriteVideoRecordConfig extends HHRequestConfig {
    public HHWriteVideoRecordConfig(ImmutableMap<String, Object> params) {
        super(params, null);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/api/writeVideoRecord";
    }
}
