/*
 * Describes the evaluation-submit request: no query parameters, the given map as the body, and a
 * response parsed as an HHModel wrapping HHEmptyModel.
 */
package pacs.app.galmenix.com.conslulation.evaluation;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHEvaSubmitConfig extends HHRequestConfig {
    public HHEvaSubmitConfig(ImmutableMap<String, Object> body) {
        super(null, body);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/manager/feedback/create";
    }
}
