/*
 * Screen that lists the coupons. The HHRecyclerAct base supplies the swipe-refresh and adapter
 * handling, this class creates the coupon data controller, and each refresh fetches the list
 * again. When the reply arrives, the shared listener stops the refresh spinner and then either
 * rebuilds the sectioned rows from the controller's data or shows the error message.
 */
package pacs.app.galmenix.com.coupon;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.coupon.adapter.HHCouponAdapter;
import pacs.app.galmenix.com.coupon.data.HHCouponDataController;
import pacs.app.galmenix.com.coupon.model.HHCouponSection;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHCouponListAct extends HHRecyclerAct<HHCouponAdapter, HHCouponDataController> {
    @Override
    protected HHCouponDataController createDataController() {
        return new HHCouponDataController(this);
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_hhcoupon_list;
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load starts here, after the base class's own initialisation has run.
        loadData();
    }

    @Override
    public void onRefresh() {
        mDataController.getCoupon(mListener);
    }

    /**
     * Every refresh reuses this listener, and the spinner is cleared in both outcomes before data
     * is bound or the error is shown.
     */
    private HHDataControllerListener mListener = (success, msg) -> {
        mSwipeRefreshLayout.setRefreshing(false);
        if (success) {
            bindData();
        } else {
            errorTips(msg);
        }
    };

    @Override
    protected void onItemClick(int position) {

    }

    private void bindData() {
        // When needCreateAdapter is true, a new adapter is built and given the coupon empty view,
        // which appears when conversion yields no rows. Otherwise the existing mAdapter just
        // receives the freshly converted sections.
        if (needCreateAdapter()) {
            ArrayList<HHCouponSection> sections =
                    HHCouponUtils.convertCouponList(this, mDataController.mData);
            HHCouponAdapter adapter = new HHCouponAdapter(this, sections);
            adapter.setEmptyView(getEmptyView(R.layout.hh_coupon_empty));
            setAdapter(adapter);
        } else {
            mAdapter.setNewData(HHCouponUtils.convertCouponList(this, mDataController.mData));
        }
    }
}
