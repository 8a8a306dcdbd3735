/*
 * Request config for the order pay check endpoint, with the response parsed into
 * HHModel<HHOrderPayCheckModel> so the consultation order can be read back.
 */
package pacs.app.galmenix.com.pay.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.pay.model.HHOrderPayCheckModel;

public class HHOrderPayCheckRequest extends HHRequestConfig {
    /**
     * Unlike the other pay configs, callers supply both a header map and params.
     */
    public HHOrderPayCheckRequest(ImmutableMap<String, Object> header, ImmutableMap<String, Object> params) {
        super(header, params);
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/order_pay_check";
    }

    @Override
    public Type parserJsonType() {
        // TypeToken captures the full generic type, including the wrapper around the order model.
        return new TypeToken<HHModel<HHOrderPayCheckModel>>(){}.getType();
    }
}
