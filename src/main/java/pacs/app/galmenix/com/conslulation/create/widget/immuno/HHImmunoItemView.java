/*
 * Shows one item view model's tags as a four-column staggered grid of tag names. The view inflates
 * its data-binding layout and hands the view model to the binding. It builds the grid adapter from
 * the model's observable mItems list when bindData runs, and rebuilds it on every change reported
 * for that list.
 */
package pacs.app.galmenix.com.conslulation.create.widget.immuno;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.immuno.HHImmunoItemViewModel;
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;
import pacs.app.galmenix.com.databinding.HhCreateImmunoItemInfoViewBinding;

public class HHImmunoItemView extends FrameLayout {

    /**
     * Created in initView from the constructor, so it is set before bindData can run.
     */
    HhCreateImmunoItemInfoViewBinding mBinding;
    public HHImmunoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        // attachToRoot is false and the root is added by addView below; passing this as parent
        // still lets the layout's parameters be resolved against this FrameLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.hh_create_immuno_item_info_view,this,false);
        // Four vertical columns, filled so that tags of different heights pack without aligned
        // rows.
        mBinding.selectItem.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        addView(mBinding.getRoot());
    }

    public void bindData(HHImmunoItemViewModel viewModel){
        mBinding.setViewModel(viewModel);
        // The first fill happens here because the callback below only reacts to later changes.
        updateItems(viewModel.mItems);
        // Every kind of change, whole-list or ranged, is handled by rebuilding the adapter, so
        // positions and counts are ignored. Each bindData call registers one more callback on the
        // list.
        viewModel.mItems.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<HHImmunoTag>>() {
            @Override
            public void onChanged(ObservableList<HHImmunoTag> sender) {
                updateItems(sender);
            }

            @Override
            public void onItemRangeChanged(ObservableList<HHImmunoTag> sender, int positionStart, int itemCount) {
                updateItems(sender);
            }

            @Override
            public void onItemRangeInserted(ObservableList<HHImmunoTag> sender, int positionStart, int itemCount) {
                updateItems(sender);
            }

            @Override
            public void onItemRangeMoved(ObservableList<HHImmunoTag> sender, int fromPosition, int toPosition, int itemCount) {
                updateItems(sender);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<HHImmunoTag> sender, int positionStart, int itemCount) {
                updateItems(sender);
            }
        });
    }

    private void updateItems(ObservableList<HHImmunoTag> items){
        // A new adapter over the same list instance replaces the old one, so the grid redraws from
        // the list's current contents.
        mBinding.selectItem.setAdapter(new TagAdapter(items));
    }

    /**
     * Binds each tag's name into the tag text view of the selected-item layout.
     */
    public static class TagAdapter extends BaseQuickAdapter<HHImmunoTag,BaseViewHolder>{

        public TagAdapter(List<HHImmunoTag> data) {
            super(R.layout.hh_immuno_item_view_selected_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HHImmunoTag item) {
            helper.setText(R.id.tag,item.name);
        }
    }
}
