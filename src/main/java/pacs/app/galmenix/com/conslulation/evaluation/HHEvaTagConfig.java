/*
 * Describes the tag-list request: the given map goes out as query parameters with no body, and the
 * response is parsed as an HHModel wrapping HHEvaTaglistModel.
 */
package pacs.app.galmenix.com.conslulation.evaluation;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHEvaTagConfig extends HHRequestConfig {
    public HHEvaTagConfig(ImmutableMap<String, Object> query) {
        super(query, null);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEvaTaglistModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/manager/feedback/tagList";
    }
}
