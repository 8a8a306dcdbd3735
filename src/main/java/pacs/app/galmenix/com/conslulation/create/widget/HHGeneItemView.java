/*
 * Shows the gene items held in an HHGeneItemViewModel's selection in a vertical RecyclerView, and
 * deletes an entry once the user confirms in a dialog. bindData puts the view model on the
 * binding, fills the list once, and subscribes to the model's observable selection so that each
 * later change rebuilds the adapter through updateData. A confirmed delete goes to the view model
 * first, and then a delGene HHCreateEvent carrying the selection list is posted on the default
 * EventBus.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEventType;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneItemViewModel;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;
import pacs.app.galmenix.com.databinding.HhCreateGeneItemViewBinding;

public class HHGeneItemView extends FrameLayout {
    private HhCreateGeneItemViewBinding mBinding;

    public HHGeneItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        // The layout is inflated without attaching and then added by hand, so the binding root is
        // the only child of this FrameLayout. The layout manager is set here because the adapters
        // from updateData arrive later.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hh_create_gene_item_view, this,false);
        mBinding.selectItem.setLayoutManager(new LinearLayoutManager(getContext()));
        addView(mBinding.getRoot());
    }

    public void bindData(HHGeneItemViewModel genemodel) {
        mBinding.setViewModel(genemodel);
        // The list is filled right away because the change callback below fires only on later
        // changes.
        updateData(genemodel.mSelected);
        // Every kind of change, from a single insert to a move, takes the same path: the whole
        // adapter is rebuilt from the current list.
        genemodel.mSelected.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<HHGeneItemModel>>() {
            @Override
            public void onChanged(ObservableList<HHGeneItemModel> selected) {
                updateData(selected);
            }

            @Override
            public void onItemRangeChanged(ObservableList<HHGeneItemModel> selected, int i, int i1) {
                updateData(selected);
            }

            @Override
            public void onItemRangeInserted(ObservableList<HHGeneItemModel> selected, int i, int i1) {
                updateData(selected);
            }

            @Override
            public void onItemRangeMoved(ObservableList<HHGeneItemModel> selected, int i, int i1, int i2) {
                updateData(selected);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<HHGeneItemModel> selected, int i, int i1) {
                updateData(selected);
            }
        });
    }

    public void deleteItem(int position) {
        // The view model removes the item at the adapter position first, so the event below
        // carries the list as it stands after delete returns.
        mBinding.getViewModel().delete(position);
        HHCreateEvent event = new HHCreateEvent(HHCreateEventType.delGene, mBinding.getViewModel().mSelected);
        // Other components learn of the deletion through the default EventBus rather than through
        // a direct reference to this view.
        EventBus.getDefault().post(event);
    }

    public void updateData(List<HHGeneItemModel> selected){
        // Each call builds a new adapter over the given list and attaches the delete handler to
        // it, instead of notifying the adapter already in place.
        GeneSelectedAdapter selectedadapter = new GeneSelectedAdapter(selected);
        selectedadapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete child is registered in the adapter constructor, so only its taps
                // arrive here. The item is removed only after the user confirms.
                if (view.getId() == R.id.delete) {
                    new AlertDialog.Builder(getContext())
                            .setMessage(R.string.hh_tip_delete_gene_item)
                            .setNegativeButton(R.string.hh_cancel, (dialog, which) -> {
                                dialog.cancel();
                            })
                            .setPositiveButton(R.string.hh_ok, (dialog, which) -> {
                                // position is the value captured when the dialog was opened.
                                deleteItem(position);
                                dialog.cancel();
                            }).show();
                }
            }
        });
        mBinding.selectItem.setAdapter(selectedadapter);
    }

    private class GeneSelectedAdapter extends BaseQuickAdapter<HHGeneItemModel, BaseViewHolder>{

        public GeneSelectedAdapter(List<HHGeneItemModel> data) {
            super(R.layout.hh_create_gene_show_item_view, data);
            // Registers the delete button so its clicks go to the item-child click listener set in
            // updateData.
            addChildClickViewIds(R.id.delete);
        }

        @Override
        protected void convert(BaseViewHolder helper, HHGeneItemModel item) {
            helper.setText(R.id.name, item.name);
            helper.setText(R.id.desc, item.typeDesc());
            // The price is shown by string concatenation after a fixed escaped prefix character.
            helper.setText(R.id.price,"\uffe5" +item.price+"");
        }
    }
}
