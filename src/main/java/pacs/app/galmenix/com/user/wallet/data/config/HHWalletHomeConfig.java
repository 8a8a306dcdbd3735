/*
 * Describes the call that loads the wallet home screen. It uses the base no-argument constructor,
 * so it sends no caller-supplied data. Its reply is parsed into HHWalletHomeInfo, which bundles
 * balances, protocol and certificate data.
 */
package pacs.app.galmenix.com.user.wallet.data.config;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.user.wallet.data.model.HHWalletHomeInfo;

public class HHWalletHomeConfig extends HHRequestConfig {
    @Override
    public String serverApiPath() {
        return "/doctor/get_account_info";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHWalletHomeInfo>>(){}.getType();
    }
}
