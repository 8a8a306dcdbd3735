/*
 * Loads one MDT team through the data controller and on success rebuilds the whole list. The
 * team's base info becomes the header and the toolbar title, and its details become the rows. The
 * bottom button's state and text follow the team's availability and service type. The button
 * checks the team with HHCheckExpertDataController before forwarding to order creation. RESULT_OK
 * from a screen started here, or the auto-finish flag after forwarding, closes this screen with
 * RESULT_OK and no data.
 */
package pacs.app.galmenix.com.expert.list;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.list.adapter.HHMdtInfoAdapter;
import pacs.app.galmenix.com.expert.list.dataController.HHCheckExpertDataController;
import pacs.app.galmenix.com.expert.list.dataController.HHMdtInfoDataController;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.view.HHExpertInfoHeader;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

/**
 * MDT team detail, opened instead of the expert detail for an MDT entry ("expert_id" holds the
 * team id). Shows the team header, what the team is good at and its members; the bottom button
 * applies to the team as a whole and goes on to order creation like the expert detail does.
 */
public class HHMdtDetailAct extends HHRecyclerAct<HHMdtInfoAdapter, HHMdtInfoDataController> {
    /**
     * Shown by bindData once a team has loaded.
     */
    @BindView(R.id.bottom_menu_layout)
    View mBottomView;
    @BindView(R.id.consulation)
    Button mConsulationBtn;

    /**
     * Service type chosen before this screen; "expert_param" overrides the "P_type" extra.
     */
    private String mType;
    /**
     * Null until the first successful load; consultationClick ignores taps while it is null.
     */
    private HHExpertInfo mTeamInfo;

    @Override
    protected HHMdtInfoDataController createDataController() {
        return new HHMdtInfoDataController(this, getIntent());
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_hhmdt_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // Left empty until bindData sets the team's name on the toolbar.
        setTitle("");
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Read before the data controller's param, which replaces it whenever present, even with a
        // null type.
        mType = getIntent().getStringExtra(HHExpertRoute.CREATE_TYPE);
        if (mDataController.mParam != null) {
            mType = mDataController.mParam.type;
        }
        loadData();
    }

    @Override
    public void onRefresh() {
        mDataController.mdtDetail(mListener);
    }

    private final HHDataControllerListener mListener = (success, msg) -> {
        closeRefresh();
        if (success) {
            bindData();
        } else {
            showError(msg);
        }
    };

    private void bindData() {
        mTeamInfo = new HHExpertInfo(mDataController.mData.groupBase);
        // The team is checked under the id it was opened with when its base carries none.
        if (TextUtils.isEmpty(mTeamInfo.expertId)) {
            mTeamInfo.expertId = getIntent().getStringExtra("expert_id");
        }
        // A new adapter and header are built on every successful load, so a refresh replaces the
        // old ones.
        HHMdtInfoAdapter adapter = new HHMdtInfoAdapter(mDataController.getMdtInfo());
        HHExpertInfoHeader header = new HHExpertInfoHeader(this);
        header.setData(mTeamInfo);
        adapter.addHeaderView(header);
        setAdapter(adapter);
        mToolbar.setTitle(mTeamInfo.name);
        // A team that cannot take orders now keeps the button, disabled, with its status text.
        mConsulationBtn.setEnabled(mTeamInfo.available);
        // Example: an available team opened with type "gene_test", or one whose own type is a
        // check type, gets the check label; any other available team gets the MDT apply label.
        if (!mTeamInfo.available) {
            mConsulationBtn.setText(mTeamInfo.expertStatusDesc);
        } else if (mTeamInfo.getTypeViewmodel().checkType() || isCheckType(mType)) {
            mConsulationBtn.setText(R.string.hh_create_for_check_btn);
        } else {
            mConsulationBtn.setText(R.string.hh_expert_mdt_apply);
        }
        mBottomView.setVisibility(View.VISIBLE);
    }

    private boolean isCheckType(String type) {
        // A null or any other type counts as not a check type.
        return TextUtils.equals(type, "immuno") || TextUtils.equals(type, "gene_test");
    }

    @OnClick(R.id.consulation)
    protected void consultationClick() {
        if (mTeamInfo == null) return;
        // A type chosen before this screen wins over the team's own default type.
        String type = TextUtils.isEmpty(mType) ? mTeamInfo.getTypeViewmodel().getNormalType() : mType;
        new HHCheckExpertDataController(this).checkExpert(mTeamInfo, mDataController.getOrderId(), type,
                (model, expertId) -> forward2Create(model, expertId));
    }

    private void forward2Create(HHCheckExpertModel model, String expertId) {
        // Order creation keeps the link to the order submitted again.
        model.oldOrderId = mDataController.getOldOrderId();
        HHExpertRoute.forward2Create(this, model, expertId);
        // A caller waiting for the choice (changing the expert while creating) gets it now.
        if (mDataController.isAutoFinish()) {
            // No data is attached; the caller only learns that a choice was made.
            setResult(Activity.RESULT_OK);
            finishNoAnimation();
        }
    }

    /**
     * Rows only show information; tapping them does nothing.
     */
    @Override
    protected void onItemClick(int position) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the expert list, the result is passed on without the returned data.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finishNoAnimation();
        }
    }
}
