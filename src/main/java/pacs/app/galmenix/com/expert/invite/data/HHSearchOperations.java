/*
 * Request config for the operations lookup: a fixed server path, no parameters of its own, and a
 * reply parsed as HHModel wrapping HHOperationsResult.
 */
package pacs.app.galmenix.com.expert.invite.data;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHSearchOperations extends HHRequestConfig {
    @Override
    public String serverApiPath() {
        return "/tempGroup/operations";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHOperationsResult>>(){}.getType();
    }
}
