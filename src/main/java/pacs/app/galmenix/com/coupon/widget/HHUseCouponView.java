/*
 * Coupon picker view. The constructor inflates and binds the layout, so mRecyclerView is ready
 * before any setData call. setData converts a coupon list into sections and installs a fresh
 * adapter whose item clicks pass only usable coupons to mListener, and the cancel button calls
 * mListener.cancel. mListener is a public field the caller assigns; while it is null, taps and
 * cancel do nothing.
 */
package pacs.app.galmenix.com.coupon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.coupon.HHCouponUtils;
import pacs.app.galmenix.com.coupon.adapter.HHCouponAdapter;
import pacs.app.galmenix.com.coupon.model.HHCouponModel;
import pacs.app.galmenix.com.coupon.model.HHCouponSection;

public class HHUseCouponView extends FrameLayout {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private HHCouponAdapter mAdapter;
    public HHUseCouponListener mListener;

    /**
     * Only the two-argument constructor is defined, the one used when the view is inflated from
     * XML.
     */
    public HHUseCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.hh_coupon_use_layout, this);
        // Binding has to follow inflate, because it looks up the recycler and cancel views inside
        // the layout that was just inflated.
        ButterKnife.bind(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void select(int position) {
        // Rows without a model are ignored, and so are disabled coupons, so only usable coupons
        // ever reach the listener.
        HHCouponSection section = mAdapter.getItem(position);
        HHCouponModel m = section.t;
        if (m == null) return;
        if (m.enable) {
            if (mListener != null) {
                mListener.select(m);
            }
        }
    }

    /**
     * Each call builds a new adapter and click listener instead of updating the old one; a null
     * list throws inside the conversion.
     */
    public void setData(ArrayList<HHCouponModel> oData) {
        ArrayList<HHCouponSection> sections =
                HHCouponUtils.convertCouponList(getContext(), oData);
        mAdapter = new HHCouponAdapter(getContext(), sections);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                select(position));
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.cancel)
    protected void cancel() {
        if (mListener != null) {
            mListener.cancel();
        }
    }
}
