/*
 * Uploads a user sign to the order pay endpoint and expects no payload beyond the HHModel wrapper
 * around an empty model.
 */
package pacs.app.galmenix.com.pay.request;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHUploadUserSignConfig extends HHRequestConfig {
    /**
     * Only a header map is sent; params are passed to the base config as null.
     */
    public HHUploadUserSignConfig(ImmutableMap<String, Object> header) {
        super(header, null);
    }

    @Override
    public String serverApiPath() {
        return "/orderpay/upload_user_sign";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>() {}.getType();
    }
}
