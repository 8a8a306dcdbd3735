/*
 * Turns a flat coupon list into the sectioned rows that the coupon adapter shows. Usable coupons
 * come first; if any coupons are not usable, a header row follows with those coupons after it.
 */
package pacs.app.galmenix.com.coupon;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.coupon.model.HHCouponModel;
import pacs.app.galmenix.com.coupon.model.HHCouponSection;

public class HHCouponUtils {
    private final static String UNUSED = "unused";
    private final static String EXPIRED = "expired";
    private final static String NOTENABLE = "notenable";
    // enable == true when coupon status is unused
    public static ArrayList<HHCouponSection> convertCouponList(Context context,
                                                               ArrayList<HHCouponModel> oData) {
        ArrayList<HHCouponSection> newData = new ArrayList<>();
        // An empty input gives an empty result with no header row; a null list would throw here
        // instead.
        if (oData.isEmpty()) return newData;

        ArrayList<HHCouponSection> enableCoupon = new ArrayList<>();
        ArrayList<HHCouponSection> disableCoupon = new ArrayList<>();
        for (HHCouponModel m : oData) {
            HHCouponSection section = new HHCouponSection(m);
            // Only the exact status string unused counts as usable; every other status, null
            // included, goes to the disabled group. The enable flag set here is what the adapter
            // and HHUseCouponView later read.
            if (TextUtils.equals(UNUSED, m.cstatus)) {
                section.t.enable = true;
                enableCoupon.add(section);
            } else {
                section.t.enable = false;
                disableCoupon.add(section);
            }
        }

        // Each group keeps its input order. For example, statuses [expired, unused, unused] give
        // [unused, unused, header, expired].
        newData.addAll(enableCoupon);
        if (!disableCoupon.isEmpty()) {
            newData.add(new HHCouponSection(true, context.getString(R.string.hh_create_can_not_use_coupon)));
            newData.addAll(disableCoupon);
        }
        return newData;
    }
}
