/*
 * Describes a GET request to the "/api/beforeVideo" path that sends the caller's arguments. The
 * response is parsed as an HHModel wrapping HHEmptyModel, so only the wrapper's own fields carry
 * meaning for callers.
 */
package pacs.app.galmenix.com.conslulation.video.data;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.android.volley.Request;
import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHBeforeVideoConfig extends HHRequestConfig {

    /**
     * The arguments map is handed to the base class unchanged, and the second constructor argument
     * is always null here.
     */
    public HHBeforeVideoConfig(ImmutableMap<String, Object> args) {
        super(args, null);
    }

    @Override
    public String serverApiPath() {
        return "/api/beforeVideo";
    }

    @Override
    public Type parserJsonType() {
        // The anonymous TypeToken subclass keeps the full generic type at runtime, which erasure
        // would otherwise drop, so Gson can build HHModel with an HHEmptyModel payload.
        return new TypeToken<HHModel<HHEmptyModel>>() {
        }.getType();
    }

    @Override
    public int requestMethod() {
        return Request.Method.GET;
    }
}
