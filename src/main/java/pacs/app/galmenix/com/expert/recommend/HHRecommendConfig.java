/*
 * Describes the recommended-doctor request: the server path it calls and the Gson type its JSON
 * reply is parsed into.
 */
package pacs.app.galmenix.com.expert.recommend;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.expert.list.model.HHExpertListModel;

public class HHRecommendConfig extends HHRequestConfig {

    @Override
    public String serverApiPath() {
        return "/doctor/getRecommendList";
    }

    @Override
    public Type parserJsonType() {
        // The anonymous subclass keeps the generic arguments, which erasure would otherwise drop.
        return new TypeToken<HHModel<HHExpertListModel>>() {
        }.getType();
    }
}
