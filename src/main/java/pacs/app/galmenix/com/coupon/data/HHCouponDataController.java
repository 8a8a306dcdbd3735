/*
 * Loads the coupon list. getCoupon issues an HHCouponListConfig request, and callers read the
 * parsed ArrayList of coupon models from mData once the listener reports success.
 */
package pacs.app.galmenix.com.coupon.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import java.util.ArrayList;

import pacs.app.galmenix.com.coupon.model.HHCouponModel;

public class HHCouponDataController extends HHDataController<ArrayList<HHCouponModel>> {
    public HHCouponDataController(Context context) {
        super(context);
    }

    public void getCoupon(HHDataControllerListener listener) {
        request(new HHCouponListConfig(), listener);
    }
}
