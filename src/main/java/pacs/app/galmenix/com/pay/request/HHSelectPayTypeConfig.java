/*
 * Once a payment type is chosen, asks the gateway dotype endpoint for the payment link, which
 * comes back in HHPaySelectTypeModel.pay_url.
 */
package pacs.app.galmenix.com.pay.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;
import app.galmenix.com.hhsdk.net.HHRequestType;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.pay.model.HHPaySelectTypeModel;

/**
 * 用于选择支付方式后, 获取跳转的支付连接，用于跳转支付
 */
public class HHSelectPayTypeConfig extends HHRequestConfig {

    public HHSelectPayTypeConfig(ImmutableMap<String, Object> params) {
        super(null, params);
    }

    @Override
    public HHRequestType requestType() {
        return HHRequestType.pay;
    }

    @Override
    public String serverApiPath() {
        return "/gateway/dotype";
    }

    @Override
    public Type parserJsonType() {
        // Parsed as the HHModel wrapper so pay_url can be read from its data model.
        return new TypeToken<HHModel<HHPaySelectTypeModel>>() {}.getType();
    }
}
