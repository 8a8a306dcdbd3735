/*
 * Requests order payment details from the order pay endpoint, parsing the consultation order and
 * its coupon list into HHOrderPayInfoModel.
 */
package pacs.app.galmenix.com.pay.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.pay.model.HHOrderPayInfoModel;

public class HHOrderPayInfoConfig extends HHRequestConfig {

    /**
     * Passes a null header, so only params reach the base config.
     */
    public HHOrderPayInfoConfig(ImmutableMap<String, Object> params) {
        super(null, params);
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/order_pay";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHOrderPayInfoModel>>() {}.getType();
    }
}
