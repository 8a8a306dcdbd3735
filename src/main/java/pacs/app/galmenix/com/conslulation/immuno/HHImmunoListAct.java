/*
 * Selection screen for HHImmunoTag items grouped under lettered section headers. Refreshes go
 * through onRefresh, which asks the data controller for the list. mNetListener then either binds
 * the result into the adapter or shows an error. The adapter owns the set of selected tags, and
 * every change to it is mirrored into mViewModel, which mSelectView renders as a count, a price
 * total and a base-price notice. Tapping a side-bar letter scrolls to the matching header, and
 * finishing returns the selected map to the caller under the "data" extra.
 */
package pacs.app.galmenix.com.conslulation.immuno;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.gjiazhe.wavesidebar.WaveSideBar;

import java.util.HashMap;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.immuno.adapter.HHImmunoListAdapter;
import pacs.app.galmenix.com.conslulation.immuno.data.HHImmunoListDC;
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;
import pacs.app.galmenix.com.conslulation.immuno.entity.HHImmunoSection;
import pacs.app.galmenix.com.conslulation.immuno.widget.HHSelectedPop;
import pacs.app.galmenix.com.conslulation.immuno.widget.ImmunoSelectedView;
import pacs.app.galmenix.com.conslulation.immuno.widget.ImmunoSelectedViewModel;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHImmunoListAct extends HHRecyclerAct<HHImmunoListAdapter, HHImmunoListDC> {

    @BindView(R.id.side_bar)
    WaveSideBar mSliderBar;
    @BindView(R.id.select_view)
    ImmunoSelectedView mSelectView;

    /**
     * Shared with mSelectView through bindData; updateSelectView writes into its observable
     * fields, and its detail click opens the selection popup.
     */
    private ImmunoSelectedViewModel mViewModel = new ImmunoSelectedViewModel();

    /**
     * Shared by every refresh. It stops the refresh indicator whether the request succeeded or
     * failed, and only then either binds the data or shows msg.
     */
    private HHDataControllerListener mNetListener = (isSucceed, msg) -> {
        closeRefresh();
        if (isSucceed) {
            bindData();
            return;
        }
        errorTips(msg);
    };

    @Override
    protected void initView() {
        super.initView();
        mRecyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
        mViewModel.mDetailClick = v -> showSelectDetail();
        mSelectView.bindData(mViewModel);
        mSliderBar.setOnSelectIndexItemListener(index -> autoScroll(index));
        // The index is the 26 letters plus "#". Each selected entry string is passed to autoScroll
        // and compared with the section header text.
        mSliderBar.setIndexItems("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
    }

    /**
     * Does a linear scan for the first header section whose text equals the letter. If no header
     * matches, nothing scrolls; for example, choosing "C" when only A, B and D headers exist
     * leaves the list where it is.
     */
    private void autoScroll(String header) {
        if (mAdapter == null)
            return;
        List<HHImmunoSection> items = mAdapter.getData();
        for (HHImmunoSection section : items) {
            if (section.isHeader && TextUtils.equals(section.header, header)) {
                // indexOf returns the position of this section in the adapter's data, with header
                // rows counted in the position.
                scroll(items.indexOf(section));
                return;
            }
        }
    }

    @OnClick(R.id.finish)
    protected void onFinish() {
        // With no adapter yet, no result is set, so the caller receives no "data" extra.
        if(mAdapter != null) {
            Intent intent = new Intent();
            // The extra is the adapter's own HashMap of selected tags keyed by tag id.
            intent.putExtra("data", mAdapter.getSelectedItems());
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private void scroll(int position) {
        // Assumes the recycler uses a LinearLayoutManager. An offset of 0 places the header at the
        // very top.
        LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        manager.scrollToPositionWithOffset(position, 0);
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.hh_immuno_list_layout;
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected HHImmunoListDC createDataController() {
        return new HHImmunoListDC(this, getIntent());
    }

    @Override
    protected void onItemClick(int position) {
        if (mAdapter == null)
            return;
        mAdapter.clickItem(position, true);
    }

    @Override
    public void onRefresh() {
        mDataController.requestImmunoList(mNetListener);
    }

    private void bindData() {
        // The first successful load builds the adapter, seeds its selection from the controller's
        // mSelected and fills the summary. Later loads only swap the row list, so the adapter's
        // selection map survives a refresh.
        if (needCreateAdapter()) {
            // The lambda is the adapter's OnSelecteListener, so each toggle through clickItem
            // recomputes the summary.
            HHImmunoListAdapter adapter = new HHImmunoListAdapter(mDataController.getShowList(), () -> updateSelectView());
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // This calls mAdapter rather than the lambda's own adapter argument; it relies on
                // setAdapter having already assigned mAdapter before any tap.
                mAdapter.clickItem(position, false);
            });
            adapter.initSelected(mDataController.mSelected);
            setAdapter(adapter);
            updateSelectView();
        } else {
            mAdapter.setNewInstance(mDataController.getShowList());
        }
    }

    private void updateSelectView() {
        // Prices are summed as float and then truncated to int: tags priced 12.5 and 7.8 add up to
        // 20.3, which is shown as 20. The base service price is truncated the same way.
        HashMap<String, HHImmunoTag> items = mAdapter.getSelectedItems();
        float price = 0f;
        for (HHImmunoTag tag : items.values()) {
            price += tag.price;
        }
        mViewModel.mCount.set(items.size());
        mViewModel.mPrice.set((int) price);
        mViewModel.mBaseServicePrice.set(getString(R.string.hh_immuno_base_price_notify, String.valueOf((int) mDataController.mData.baseServicePrice)));
    }

    private void showSelectDetail() {
        // The popup opens only when the adapter exists and at least one tag is selected. Removing
        // an entry in the popup calls remove with that tag's key.
        if (mAdapter == null)
            return;
        HashMap<String, HHImmunoTag> selectList = mAdapter.getSelectedItems();
        if (selectList.isEmpty())
            return;
        new HHSelectedPop(getApplicationContext(), key -> remove(key)).show(mSelectView, mDataController.getSelectedItems(selectList));
    }

    /**
     * del redraws the list but does not fire the adapter's change listener, so the summary has to
     * be recomputed here.
     */
    private void remove(String key) {
        if (mAdapter == null) return;
        mAdapter.del(key);
        updateSelectView();
    }

}
