/*
 * Row type for the coupon list: one constructor makes a header row carrying a title, the other
 * wraps a single coupon model as a normal row.
 */
package pacs.app.galmenix.com.coupon.model;

import pacs.app.galmenix.com.uikit.HHSectionEntity;

public class HHCouponSection extends HHSectionEntity<HHCouponModel> {
    public HHCouponSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public HHCouponSection(HHCouponModel hhCouponModel) {
        super(hhCouponModel);
    }
}
