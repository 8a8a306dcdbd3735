/*
 * Describes the request that finishes one discussion order. It carries the caller's arguments,
 * targets the finish path and expects an HHModel with an empty body.
 */
package pacs.app.galmenix.com.conslulation.inner.data;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHInnerFinishConfig extends HHRequestConfig {
    /**
     * HHInnerDataController passes a one-entry map keyed orderId.
     */
    public HHInnerFinishConfig(ImmutableMap<String, Object> args) {
        super(args);
    }

    @Override
    public String serverApiPath() {
        return "/group/discussion/order/finish";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>() {
        }.getType();
    }
}
