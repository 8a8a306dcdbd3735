/*
 * Shows images being uploaded, lets the user select and delete them, and tracks each image's
 * upload state. Rows are data-bound to their model, and convert reads the adapter's own selection
 * list to set each checkbox. Upload callbacks find a model by imageUrl and set its progress and
 * error fields.
 */
package pacs.app.galmenix.com.conslulation.create.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEventType;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHUploadViewModel;

public class HHUploadImageAdapter extends BaseQuickAdapter<HHUploadViewModel, BaseViewHolder> {
    /**
     * Matched by equals through indexOf and remove; an item is added only when it is absent, so
     * the list holds no duplicates.
     */
    private ArrayList<HHUploadViewModel> mSelect;
    public HHUploadImageAdapter(List<HHUploadViewModel> data) {
        super(R.layout.hh_upload_image_list_item, data);
        mSelect = Lists.newArrayList();
        // Taps on the checkbox and on the error tips are reported as child clicks.
        addChildClickViewIds(R.id.select, R.id.error_tips);
    }
    @Override
    protected void convert(BaseViewHolder helper, HHUploadViewModel item) {
        ViewDataBinding bb = helper.getBinding();
        // 11 is the generated data-binding variable id for the item model
        bb.setVariable(11, item);
        // Applies the binding at once, so a recycled row shows this item's values before it is
        // drawn.
        bb.executePendingBindings();
        ImageView iv = helper.getView(R.id.item);
        Glide.with(iv.getContext())
                .load(item.smallImage)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.hh_loading_icon))
                .into(iv);
        CheckBox cb = helper.getView(R.id.select);
        cb.setChecked(checked(item));
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches the binding that convert later reads back through helper.getBinding().
        DataBindingUtil.bind(viewHolder.itemView);
    }


    private boolean checked(HHUploadViewModel item) {
        return mSelect.indexOf(item) >= 0;
    }
    public void setEditModel() {
        setEditModel(true);
    }

    private void setEditModel(boolean isEdit) {
        for(HHUploadViewModel model : getData()) {
            model.edit.set(isEdit);
        }
    }

    /**
     * Toggles between all and none, then returns whether anything is selected. For example, with 3
     * of 3 selected it clears the selection and returns false; with 1 of 3 it selects all 3 and
     * returns true. An empty list returns false.
     */
    public boolean selectAll() {
        if(isSelectAll()) {
            mSelect.clear();
        } else {
            mSelect.clear();
            mSelect.addAll(getData());
        }
        notifyDataSetChanged();
        return !mSelect.isEmpty();
    }
    /**
     * Flips one item's selection; a pos outside the data throws from List.get.
     */
    public boolean checkIndex(int pos) {
        HHUploadViewModel model = getData().get(pos);
        if(checked(model)) {
            mSelect.remove(model);
        } else{
            mSelect.add(model);
        }
        return !mSelect.isEmpty();
    }
    public boolean haveSelect() {
        return !mSelect.isEmpty();
    }

    /**
     * Order matters: the event's URL list is built from mSelect after the models leave the data
     * but before mSelect is cleared, so it names exactly the deleted images.
     */
    public void doDelAction() {
        setEditModel(false);
        getData().removeAll(mSelect);
        EventBus.getDefault().post(new HHCreateEvent(HHCreateEventType.delMedia, getDelList()));
        mSelect.clear();
        notifyDataSetChanged();
    }
    private ArrayList<String> getDelList() {
        ArrayList<String> list = Lists.newArrayList();
        for(HHUploadViewModel model : mSelect) {
            list.add(model.imageUrl);
        }
        return list;
    }

    /**
     * With no items and no selection, 0 equals 0, so this returns true.
     */
    public boolean isSelectAll() {
        return mSelect.size() == getItemCount();
    }

    public boolean emptyData() {
        return getItemCount() == 0;
    }

    /**
     * Updates the first model whose imageUrl equals path; TextUtils.equals treats two nulls as
     * equal, and an unknown path is ignored. New progress also clears any earlier error.
     */
    public void updateProgress(int progress, String path) {
        HHUploadViewModel model = filterViewModel(path);
        if(model != null) {
            model.progress.set(progress);
            model.error.set(false);
        }
    }

    private HHUploadViewModel filterViewModel(String path) {
        for(HHUploadViewModel model : getData()) {
            if(TextUtils.equals(path, model.imageUrl)) {
                return model;
            }
        }
        return null;
    }

    public void updateError(String path) {
        HHUploadViewModel model = filterViewModel(path);
        if(model != null) {
            model.error.set(true);
        }
    }

    /**
     * Marks the upload finished: progress 100 and no error.
     */
    public void updateSuccess(String path) {
        HHUploadViewModel model = filterViewModel(path);
        if(model != null) {
            model.error.set(false);
            model.progress.set(100);
        }
    }

}
