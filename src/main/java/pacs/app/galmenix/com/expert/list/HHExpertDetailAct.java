/*
 * Shows one expert's detail. The data controller built from the launching intent loads the expert,
 * then bindData fills the list under a header and picks which consult buttons to show. Each button
 * runs a check through HHCheckExpertDataController with a consult type, and a passing check routes
 * to the create screen. The toolbar starts transparent and fades in over the first mHeaderHeight
 * pixels of scroll. OK results from later screens close this one with OK, so its caller learns a
 * choice was made.
 */
package pacs.app.galmenix.com.expert.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHExpButtonItemModel;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.browser.HHBrowser;
import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.list.adapter.HHExpertInfoAdapter;
import pacs.app.galmenix.com.expert.list.dataController.HHCheckExpertDataController;
import pacs.app.galmenix.com.expert.list.dataController.HHExpertDetailDataController;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.view.HHExpertInfoHeader;
import pacs.app.galmenix.com.expert.list.view.HHExpertTypeView;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHExpertDetailAct extends HHRecyclerAct<HHExpertInfoAdapter, HHExpertDetailDataController> implements ObservableScrollViewCallbacks {
    /**
     * mHeaderHeight is the scroll distance, 120dp in pixels, over which the toolbar fades in.
     * mHeaderColor is the toolbar's full background color.
     */
    private int mHeaderHeight, mHeaderColor;
    @BindView(R.id.bottom_menu_layout)
    View mBottomView;
    @BindView(R.id.consulation)
    Button mConsulationBtn;
    @BindView(R.id.video)
    Button mCVideoBtn;
    @BindView(R.id.feidao)
    Button mCFeidaoBtn;
    @BindView((R.id.shuzhong))
    Button mShuzhongBtn;
    @Override
    protected HHExpertDetailDataController createDataController() {
        return new HHExpertDetailDataController(this, getIntent());
    }

    @Override
    protected void initData() {
        super.initData();
        mHeaderHeight = HHAppUtils.dip2px(120, this);
        mHeaderColor = ContextCompat.getColor(this, R.color.hh_expert_header_blue);
        // Starts the detail load at once; the outcome arrives in mListener.
        onRefresh();
    }

    @Override
    protected void initView() {
        super.initView();
        initActionBar(mToolbar);
        setTitle("");
        // Background and title start transparent so the header shows through until the user
        // scrolls.
        mToolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        mToolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.transparent));
        ((ObservableRecyclerView) mRecyclerView).setScrollViewCallbacks(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_hhexpert_detail;
    }

    @OnClick(R.id.consulation)
    protected void consultationClick() {
        // When the loaded data carries expert buttons, the consult button opens the first one's
        // url in HHBrowser instead of starting a check.
        if (mDataController.mData.hasExpertButtons()) {
            HHExpButtonItemModel model = ((HHDoctorInfo)mDataController.mData).buttonList.get(0);
            HHBrowser.web(this, model.url, model.title);
            return;
        }
        // Otherwise the check uses the controller's selected mType when it has one, or else the
        // normal type from the expert's type view model.
        if (mDataController.haveSelectType()) {
            checkExpert(mDataController.mType);
        } else {
            checkExpert(new HHExpertInfo(mDataController.mData).getTypeViewmodel().getNormalType());
        }
    }

    @OnClick(R.id.video)
    protected void videoClick() {
        checkExpert("video");
    }

    @OnClick(R.id.feidao)
    protected void feidaoClick() {
        checkExpert("feidao");
    }

    @OnClick(R.id.shuzhong)
    protected void shuzongClick() {
        checkExpert("shuzhong_bingli");
    }

    private void checkExpert(String type) {
        // The check callback hands back the model and the type string, and both are passed on
        // unchanged to forward2Create.
        new HHCheckExpertDataController(this).checkExpert(new HHExpertInfo(mDataController.mData), mDataController.getOrderId(), type,
                (model, params) -> forward2Create(model, params));
    }

    private void forward2Create(HHCheckExpertModel model, String type) {
        model.oldOrderId = mDataController.getOldOrderId();
        HHExpertRoute.forward2Create(this, model, type);
        // A caller waiting for the choice (changing the expert while creating) gets it now.
        if (mDataController.isAutoFinish()) {
            setResult(Activity.RESULT_OK);
            finishNoAnimation();
        }
    }

    @Override
    public void onRefresh() {
        mDataController.expertDetail(mListener);
    }

    /**
     * Runs on both outcomes. It stops the refresh spinner, then binds data or shows the error for
     * the returned id.
     */
    private final HHDataControllerListener mListener = (success, id) -> {
        mSwipeRefreshLayout.setRefreshing(false);
        if (success) {
            bindData();
        } else {
            showError(id);
        }
    };

    private void bindData() {
        // A new adapter and header are built on each successful load, so a refresh replaces the
        // whole list.
        HHExpertInfoAdapter adapter = new HHExpertInfoAdapter(mDataController.getDetailList());
        HHExpertInfoHeader header = new HHExpertInfoHeader(this);
        HHExpertInfo info = new HHExpertInfo(mDataController.mData);
        header.setData(info);
        adapter.addHeaderView(header);
        setAdapter(adapter);
        mToolbar.setTitle(((HHDoctorInfo) mDataController.mData).name);
        // When the expert is unavailable, the consult button is shown but disabled and carries the
        // status text, and the other buttons are not touched.
        mConsulationBtn.setEnabled(info.available);
        if (!info.available) {
            mConsulationBtn.setText(info.expertStatusDesc);
            mConsulationBtn.setVisibility(View.VISIBLE);
        } else {
            updateBottomMenu(info);
        }
        // The bottom bar is revealed here, after a successful load.
        mBottomView.setVisibility(View.VISIBLE);
    }

    private void updateBottomMenu(HHExpertInfo info) {
        // Server buttons take precedence, then the selected type, then the type flags. With no
        // selected type and normal=false, video=true, immuno=true, the consult button is first
        // hidden, then shown again with the check label by setImmunoBtn, and the video button
        // shows.
        if (info.hasExpertButtons()) {
            setButtonList(info.buttonList);
            return;
        }
        if (!mDataController.haveSelectType()) {
            HHExpertTypeView.TypeViewModel viewModel = info.getTypeViewmodel();
            mConsulationBtn.setVisibility(viewModel.mNormal.get() ? View.VISIBLE : View.GONE);
            mCFeidaoBtn.setVisibility(viewModel.mFeidao.get() ? View.VISIBLE : View.GONE);
            mCVideoBtn.setVisibility(viewModel.mVideo.get() ? View.VISIBLE : View.GONE);
            mShuzhongBtn.setVisibility(viewModel.mShuzhong.get() ? View.VISIBLE : View.GONE);
            if (viewModel.mImmuno.get()) {
                setImmunoBtn();
            }
            if (viewModel.mGene.get()) {
                setGeneBtn();
            }
        } else {
            // Only the one button for the selected type is made visible; a type matching no case
            // changes nothing.
            switch (mDataController.mType) {
                case "normal":
                    mConsulationBtn.setVisibility(View.VISIBLE);
                    break;
                case "feidao":
                    mCFeidaoBtn.setVisibility(View.VISIBLE);
                    break;
                case "video":
                    mCVideoBtn.setVisibility(View.VISIBLE);
                    break;
                case "gene_test":
                    setGeneBtn();
                    break;
                case "immuno":
                    setImmunoBtn();
                    break;
                case "shuzhong_bingli":
                    mShuzhongBtn.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Immuno tests reuse the consult button with the check label; a click then runs the check with
     * the selected or normal type.
     */
    private void setImmunoBtn() {
        mConsulationBtn.setText(R.string.hh_create_for_check_btn);
        mConsulationBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Gene tests get the same label and button as immuno, so the two look alike in the menu.
     */
    private void setGeneBtn() {
        mConsulationBtn.setText(R.string.hh_create_for_check_btn);
        mConsulationBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Only the first item is used, as the consult button's text, and consultationClick opens that
     * same item. The list must hold at least one entry.
     */
    private void setButtonList(List<HHExpButtonItemModel> buttonList) {
        mConsulationBtn.setVisibility(View.VISIBLE);
        mCFeidaoBtn.setVisibility(View.GONE);
        mCVideoBtn.setVisibility(View.GONE);
        mShuzhongBtn.setVisibility(View.GONE);
        HHExpButtonItemModel model = buttonList.get(0);
        mConsulationBtn.setText(model.title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent
            data) {
        // Any OK result closes this screen without animation and reports OK to whoever opened it;
        // other results leave it open.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finishNoAnimation();
        }
    }

    @Override
    protected void onItemClick(int position) {

    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean
            dragging) {
        // Pull-to-refresh works only at the very top, so a downward drag inside the list scrolls
        // instead of refreshing.
        mSwipeRefreshLayout.setEnabled(scrollY == 0);
        // frac is capped at 1. With mHeaderHeight 360 px, scrollY 90 gives 0.25, and anything from
        // 360 up gives 1. The same fraction fades the title toward white.
        float frac = Math.min(1, (float)scrollY/ mHeaderHeight);
        //header
        mToolbar.setBackgroundColor(HHAppUtils.getColorWithAlpha(frac, mHeaderColor));
        int white = ContextCompat.getColor(this, android.R.color.white);
        mToolbar.setTitleTextColor(HHAppUtils.getColorWithAlpha(frac, white));
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }
}
