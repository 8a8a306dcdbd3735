/*
 * Describes the expert search request. The params and body maps go unchanged to the base config,
 * the server path is /search/list, and the reply type is an HHModel wrapping an HHSearchResult.
 */
package pacs.app.galmenix.com.expert.search.data;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHSearchConfig extends HHRequestConfig {
    public HHSearchConfig(ImmutableMap<String, Object> params, ImmutableMap<String, Object> body) {
        super(params, body);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHSearchResult>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/search/list";
    }
}
