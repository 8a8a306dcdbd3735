/*
 * Fetches the payment channels for a trade from the gateway trade endpoint; the parsed
 * HHOrderPayWaysModel carries the trade numbers and the list of payment types.
 */
package pacs.app.galmenix.com.pay.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;
import app.galmenix.com.hhsdk.net.HHRequestType;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.pay.model.HHOrderPayWaysModel;

/**
 * 用于获取支付通道
 */
public class HHOrderPayGetWayRequest extends HHRequestConfig {

    public HHOrderPayGetWayRequest(ImmutableMap<String, Object> params) {
        super(null, params);
    }

    @Override
    public HHRequestType requestType() {
        return HHRequestType.pay;
    }

    @Override
    public String serverApiPath() {
        return "/gateway/trade";
    }

    @Override
    public Type parserJsonType() {
        // Parsed as the HHModel wrapper around the payment ways model.
        return new TypeToken<HHModel<HHOrderPayWaysModel>>() {}.getType();
    }
}
