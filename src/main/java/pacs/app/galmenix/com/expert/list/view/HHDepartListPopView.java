/*
 * Shows a drop-down popup with departments in a four-column grid and the current one colored blue.
 * bindData builds the adapter and marks the selection. A tap on an item passes that HHDeptModel to
 * the OnDepartSelect listener and closes the popup, and a tap on the bg view closes it with no
 * selection.
 */
package pacs.app.galmenix.com.expert.list.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.select.model.HHDeptModel;
import pacs.app.galmenix.com.uikit.widget.HHPopup;

class HHDepartListPopView extends HHPopup{
    HHDepartListPopView(Context context) {
        super(context);
    }

    @Override
    public void parserView(View view) {
        mRecycleView = view.findViewById(R.id.depart_view);
        mRecycleView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mBg = view.findViewById(R.id.bg);
        mBg.setOnClickListener(v -> dismiss());
    }

    @Override
    public int getViewLayout() {
        return R.layout.hh_depart_list_pop;
    }

    private RecyclerView mRecycleView;
    private View mBg;

    /**
     * A new adapter is built on each call. The listener is read at tap time, so setListener may be
     * called before or after this.
     */
    void bindData(ArrayList<HHDeptModel> models, int selectIndex) {
        DepartAdapter adapter = new DepartAdapter(models, selectIndex);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (mListener != null) {
                mListener.onSelect((HHDeptModel) adapter1.getItem(position));
            }
            // The popup closes even when no listener is set.
            dismiss();
        });
        mRecycleView.setAdapter(adapter);
    }

    interface OnDepartSelect {
        void onSelect(HHDeptModel model);
    }

    private OnDepartSelect mListener;

    void setListener(OnDepartSelect listener) {
        this.mListener = listener;
    }

    /**
     * The popup opens as a drop-down from parent, and mBg is then handed to the base class's
     * showBg.
     */
    public void show(View parent) {
        super.showDropDown(parent);
        showBg(mBg);
    }

    private class DepartAdapter extends BaseQuickAdapter<HHDeptModel, BaseViewHolder> {
        /**
         * This holds the id, not the index, of the selected department. It stays 0 when
         * selectIndex is not below the list size, so a department with id 0 would then be colored.
         */
        int mSelectId;

        DepartAdapter(List<HHDeptModel> data, int selectIndex) {
            super(R.layout.hh_depart_pop_item, data);
            if (selectIndex < data.size())
                mSelectId = data.get(selectIndex).id;
        }

        @Override
        protected void convert(BaseViewHolder helper, HHDeptModel item) {
            Button depart = helper.getView(R.id.depart);
            depart.setText(item.name);
            // Both branches set a color, so a recycled row never keeps the blue of an earlier
            // selected item.
            if (item.id == mSelectId) {
                depart.setTextColor(ContextCompat.getColor(depart.getContext(), R.color.hh_blue));
            } else {
                depart.setTextColor(ContextCompat.getColor(depart.getContext(), android.R.color.black));
            }
        }
    }
}
