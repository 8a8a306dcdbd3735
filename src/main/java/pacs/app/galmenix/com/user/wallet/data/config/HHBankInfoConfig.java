/*
 * Describes the server call that looks up bank details by id. The caller supplies the request body
 * and no query parameters. The JSON reply is parsed into an HHModel wrapping HHBankInfo.
 */
package pacs.app.galmenix.com.user.wallet.data.config;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.user.wallet.data.model.HHBankInfo;

public class HHBankInfoConfig extends HHRequestConfig {
    public HHBankInfoConfig(ImmutableMap<String, Object> bodyMap) {
        // The body map carries the lookup input; the parameter map is left null.
        super(bodyMap, null);
    }

    @Override
    public int requestMethod() {
        // Replaces the inherited request method code with 0; the other configs in this package
        // keep the inherited value.
        return 0;
    }

    @Override
    public String serverApiPath() {
        return "/api/account/getBankNameById";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHBankInfo>>(){}.getType();
    }
}
