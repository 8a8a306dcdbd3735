/*
 * Describes the call that saves the user's certificate and bank data from the client. It sends
 * only query parameters and no body. The reply is parsed as an HHModel carrying the updated
 * HHWalletCertificate.
 */
package pacs.app.galmenix.com.user.wallet.data.config;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.user.wallet.data.model.HHWalletCertificate;

public class HHSaveCerConfig extends HHRequestConfig {
    public HHSaveCerConfig(ImmutableMap<String, Object> paramsMap) {
        // The body is null, so every field to save must be in the parameter map.
        super(null, paramsMap);
    }

    @Override
    public String serverApiPath() {
        return "/api/account/updateUserBaseByClient";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHWalletCertificate>>(){}.getType();
    }
}
