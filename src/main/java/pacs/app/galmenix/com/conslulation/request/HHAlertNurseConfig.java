/*
 * Describes the request sent to "/sms/notifyDicomer", whose reply carries no payload beyond the
 * HHModel wrapper, and sets its own request type as well as the path.
 */
package pacs.app.galmenix.com.conslulation.request;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;
import app.galmenix.com.hhsdk.net.HHRequestType;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHAlertNurseConfig extends HHRequestConfig {
    public HHAlertNurseConfig(ImmutableMap<String, Object> param) {
        super(param, null);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>() {
        }.getType();
    }

    @Override
    public HHRequestType requestType() {
        // Among the configs in this document, only this one overrides the request type; the others
        // keep whatever HHRequestConfig supplies.
        return HHRequestType.weixin;
    }

    @Override
    public String serverApiPath() {
        return "/sms/notifyDicomer";
    }
}
