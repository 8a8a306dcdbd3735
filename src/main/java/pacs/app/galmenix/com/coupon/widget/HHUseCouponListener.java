/*
 * Callbacks from HHUseCouponView: select receives a usable coupon that was tapped, and cancel
 * reports the cancel button.
 */
package pacs.app.galmenix.com.coupon.widget;

import pacs.app.galmenix.com.coupon.model.HHCouponModel;

public interface HHUseCouponListener {
    void select(HHCouponModel couponModel);
    void cancel();
}
