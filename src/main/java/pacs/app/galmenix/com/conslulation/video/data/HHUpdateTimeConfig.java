/*
 * Describes a request to "/api/updateProvideTime" whose response is parsed as an HHModel wrapping
 * HHEmptyModel. It does not override the request method, so the inherited default is used, unlike
 * the before-video request, which forces GET.
 */
package pacs.app.galmenix.com.conslulation.video.data;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHUpdateTimeConfig extends HHRequestConfig {

    /**
     * The caller's map is passed through as-is, and a null second argument is given to the base
     * class.
     */
    public HHUpdateTimeConfig(ImmutableMap<String, Object> args) {
        super(args, null);
    }

    @Override
    public String serverApiPath() {
        return "/api/updateProvideTime";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>() {
        }.getType();
    }
}
