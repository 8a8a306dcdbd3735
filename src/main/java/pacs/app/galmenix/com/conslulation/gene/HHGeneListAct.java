/*
 * Lets the user tick genes from a list fetched for one order, shows the picks in a horizontal
 * strip with their summed price, and returns them to the caller. HHGeneListDC loads the list, and
 * HHGeneListAdapter keeps the selection keyed by item id. Each change runs refresh to rebuild the
 * strip and the total. Both the incoming preselection and the result travel as a
 * List<HHGeneItemModel> under the "data" extra.
 */
package pacs.app.galmenix.com.conslulation.gene;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.gene.adapter.HHGeneListAdapter;
import pacs.app.galmenix.com.conslulation.gene.data.HHGeneListDC;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHGeneListAct extends HHRecyclerAct<HHGeneListAdapter, HHGeneListDC> {
    @BindView(R.id.selected_list)
    RecyclerView mSelectList;
    @BindView(R.id.price)
    TextView mPriceLabel;

    @Override
    protected void initView() {
        super.initView();
        mRecyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
        mSelectList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected HHGeneListDC createDataController() {
        // The controller reads the order id from this activity's own Intent, so callers must put
        // an "orderId" extra or the gene list request reports failure.
        return new HHGeneListDC(this, getIntent());
    }

    @Override
    protected void onItemClick(int position) {
        // A tap toggles the item's checked state, redraws the main list, then rebuilds the strip
        // and price from the new selection.
        if (mAdapter != null) {
            mAdapter.clickItem(position, true);
            refresh();
        }
    }

    @Override
    public void onRefresh() {
        // The success flag and tips are ignored: the spinner closes and whatever mData holds is
        // bound either way.
        mDataController.requestGeneList((success, tips) -> {
            closeRefresh();
            bindData();
        });
    }

    private void bindData() {
        // The first load builds the adapter and seeds it from the caller's "data" extra. Later
        // loads only swap the list, so the selection map carries over.
        if (needCreateAdapter()) {
            HHGeneListAdapter adapter = new HHGeneListAdapter(mDataController.mData);
            Serializable selected = getIntent().getSerializableExtra("data");
            if (selected != null) {
                adapter.initSelected((List<HHGeneItemModel>) selected);
            }
            adapter.setOnItemClickListener((adapter1, view, position) -> mAdapter.clickItem(position, false));
            setAdapter(adapter);
        } else {
            mAdapter.setNewInstance(mDataController.mData);
        }
        refresh();
    }

    @OnClick(R.id.finish)
    protected void onFinish() {
        // getSelected returns a new list in hash-map order, not display order. Without an adapter
        // no result is set, so the caller gets the default canceled result.
        if (mAdapter != null) {
            Intent intent = new Intent();
            intent.putExtra("data", (Serializable) mAdapter.getSelected());
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    private void refresh() {
        if (mAdapter != null) {
            List<HHGeneItemModel> selections = mAdapter.getSelected();
            mSelectList.setAdapter(new SelectGeneAdapter(selections));
            // Example: picks priced 12.5 and 30 sum to 42.5, shown as ￥42.50.
            mPriceLabel.setText(String.format("￥%.2f", totalPrice(selections)));
        }
    }

    private float totalPrice(List<HHGeneItemModel> selections) {
        float result = 0;
        for (HHGeneItemModel model : selections) {
            result += model.price;
        }
        return result;
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.hh_gene_list_layout;
    }

    private class SelectGeneAdapter extends BaseQuickAdapter<HHGeneItemModel, BaseViewHolder> {

        public SelectGeneAdapter(@Nullable List<HHGeneItemModel> data) {
            super(R.layout.hh_gene_name_item_view, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, HHGeneItemModel item) {
            helper.setText(R.id.name, item.name);
        }
    }
}
