/*
 * Describes the unread request for the SDK: the path is joined to the host the base config picks,
 * and the reply is parsed as an HHModel envelope around HHUnReadModel.
 */
package pacs.app.galmenix.com.main;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.model.HHUnReadModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Whether the logged-in doctor has consultation replies not read yet.
 */
public class HHUnReadConfig extends HHRequestConfig {

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHUnReadModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/order/unread";
    }
}
