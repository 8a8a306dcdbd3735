/*
 * Describes the immuno item list request for the base controller, giving the server path and the
 * Gson type for the reply.
 */
package pacs.app.galmenix.com.conslulation.immuno.data;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoList;

public class HHGetImmunoConfig extends HHRequestConfig{
    @Override
    public Type parserJsonType() {
        // The anonymous TypeToken subclass keeps the generic HHModel<HHImmunoList> argument at
        // runtime so Gson can parse the nested list.
        return new TypeToken<HHModel<HHImmunoList>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/immuno/getImmunoItemList";
    }
}
