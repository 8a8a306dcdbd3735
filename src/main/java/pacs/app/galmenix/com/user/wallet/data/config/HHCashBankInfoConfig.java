/*
 * Describes the call that fetches the bank card used for cash withdrawal. It has no constructor of
 * its own, so it relies on the base no-argument constructor. The reply is parsed into the same
 * HHBankInfo wrapper as the bank-by-id lookup.
 */
package pacs.app.galmenix.com.user.wallet.data.config;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.user.wallet.data.model.HHBankInfo;

public class HHCashBankInfoConfig extends HHRequestConfig {
    @Override
    public String serverApiPath() {
        return "/orderpay/get_bank_info";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHBankInfo>>(){}.getType();
    }
}
