/*
 * Describes the cash withdrawal apply call, which takes both a body map and a parameter map. Its
 * reply is parsed as an HHModel around HHEmptyModel, so only the envelope of the response is used.
 */
package pacs.app.galmenix.com.user.wallet.data.config;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHCashApplyConfig extends HHRequestConfig {
    public HHCashApplyConfig(ImmutableMap<String, Object> bodyMap, ImmutableMap<String, Object> paramsMap) {
        // Both maps are handed unchanged to the base request config.
        super(bodyMap, paramsMap);
    }

    @Override
    public String serverApiPath() {
        return "/orderpay/get_money_apply";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>(){}.getType();
    }
}
