/*
 * Renders the sectioned coupon rows. Header rows show only the header text. Coupon rows show
 * title, fee, service conditions and either the validity period or a not-usable note; the row's
 * enable flag, set during conversion, picks the icon background and which of these two texts
 * appears.
 */
package pacs.app.galmenix.com.coupon.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.coupon.model.HHCouponModel;
import pacs.app.galmenix.com.coupon.model.HHCouponSection;

public class HHCouponAdapter extends BaseSectionQuickAdapter<HHCouponSection, BaseViewHolder> {
    private final Context mContext;

    public HHCouponAdapter(Context context, List<HHCouponSection> data) {
        // The layout handed to super is the header layout; the normal coupon row layout is set
        // right after.
        super(R.layout.hh_coupon_section_layout, data);
        this.mContext = context;
        setNormalLayout(R.layout.hh_coupon_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHCouponSection item) {
        // This runs for coupon rows only, while headers go through convertHeader, so item.t is the
        // coupon shown.
        HHCouponModel m = item.t;
        helper.setText(R.id.title, m.title);
        // String.valueOf on a float keeps the decimal, so a fee of 5 shows as 5.0.
        helper.setText(R.id.fee, String.valueOf(m.fee));
        helper.setBackgroundResource(R.id.enable_icon,
                m.enable ? R.drawable.hh_coupon_header_normal :
                        R.drawable.hh_coupon_header_disable);
        helper.setText(R.id.des, mContext.getString(R.string.hh_create_coupon_service_conditions) +
                m.description);
        // Usable coupons show the prefix, then start, a hyphen and end. Disabled ones get one
        // fixed can't-use text whatever their actual status was.
        if (m.enable) {
            helper.setText(R.id.time, mContext.getString(R.string.hh_create_coupon_expiration_time) +
                    m.displayStarttime
                    + "-" +
                    m.displayEndtime);
        } else {
            helper.setText(R.id.time, R.string.hh_create_coupon_can_not_use);
        }
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, HHCouponSection item) {
        helper.setText(R.id.name, item.header);
    }
}
