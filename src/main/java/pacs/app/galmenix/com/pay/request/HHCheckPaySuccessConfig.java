/*
 * Request config that checks the order plan pay status and has the response parsed as an HHModel
 * wrapping HHPayCheckSuccessModel, whose success() gives the outcome.
 */
package pacs.app.galmenix.com.pay.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.pay.model.HHPayCheckSuccessModel;

/**
 * 用于检测支付是否成功
 */
public class HHCheckPaySuccessConfig extends HHRequestConfig {

    /**
     * Sends no header map; only the given params go to the base config.
     */
    public HHCheckPaySuccessConfig(ImmutableMap<String, Object> params) {
        super(null, params);
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/checkPayStatus";
    }

    @Override
    public Type parserJsonType() {
        // The anonymous TypeToken subclass keeps the nested generic type at runtime so Gson can
        // build it.
        return new TypeToken<HHModel<HHPayCheckSuccessModel>>() {}.getType();
    }
}
