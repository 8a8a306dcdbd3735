/*
 * Describes the coupon list request: it uses the base's default constructor with no parameter
 * maps, the /coupon/myCouponList path, and a reply parsed as HHModel wrapping an ArrayList of
 * HHCouponModel.
 */
package pacs.app.galmenix.com.coupon.data;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import pacs.app.galmenix.com.coupon.model.HHCouponModel;

public class HHCouponListConfig extends HHRequestConfig {
    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<ArrayList<HHCouponModel>>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/coupon/myCouponList";
    }
}
