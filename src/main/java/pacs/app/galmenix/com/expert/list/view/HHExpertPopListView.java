/*
 * Shows a list of strings in a drop-down popup under an anchor view and reports the index of the
 * tapped row. The constructor inflates a layout that must hold a RecyclerView with id recycler,
 * then sets wrap-content size, focus and outside-touch dismissal. Callers register a listener with
 * addListener, usually chained, and then call show or showDropDown with the strings. Each of those
 * calls builds a fresh adapter, so the list shows the latest data. Only the position is reported,
 * so callers map it back to their own list.
 */
package pacs.app.galmenix.com.expert.list.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHExpertPopListView extends PopupWindow {

    private RecyclerView mRecycleView;

    /**
     * Receives the tapped index. While it is null, taps neither report a row nor close the popup.
     */
    private OnSelect mOnSelect;

    public HHExpertPopListView(Context context) {
        super(context);
        initView(context, R.layout.hh_pop_list);
    }

    public HHExpertPopListView(Context context, int layout) {
        super(context);
        initView(context, layout);
    }

    private void initView(Context context, int layout) {
        // Inflated with a null parent because the PopupWindow hosts the content, not an existing
        // view hierarchy.
        View v = LayoutInflater.from(context).inflate(layout, null);
        mRecycleView = v.findViewById(R.id.recycler);
        mRecycleView.setLayoutManager(new LinearLayoutManager(context));
        mRecycleView.addItemDecoration(HHCommonUI.getRecyclerDiver(context));
        setContentView(v);
        setAuto();
        setFocusable(true);
        setOutsideTouchable(true);
        // Uses a fully transparent background. A PopupWindow needs a background drawable for
        // outside touches and the back key to dismiss it on older platform versions.
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
    }

    public void setAuto() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show(View anchor, ArrayList<String> datas) {
        ArrayAdapter adapter = new ArrayAdapter(datas);
        // The popup closes only after the listener has run, and only when a listener is set.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (mOnSelect != null) {
                mOnSelect.onSelectItem(position);
                dismiss();
            }
        });
        mRecycleView.setAdapter(adapter);
        showAsDropDown(anchor);
        update();
    }

    public void showDropDown(View anchor, ArrayList<String> datas) {
        ArrayAdapter adapter = new ArrayAdapter(datas);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (mOnSelect != null) {
                mOnSelect.onSelectItem(position);
                dismiss();
            }
        });
        mRecycleView.setAdapter(adapter);
        showAsDropDown(anchor);
        update();
    }

    private static class ArrayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        ArrayAdapter(List<String> data) {
            super(R.layout.hh_pop_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            helper.setText(R.id.name, s);
        }
    }

    /**
     * Returns this so the call can be chained straight into show or showDropDown.
     */
    public HHExpertPopListView addListener(OnSelect listener) {
        mOnSelect = listener;
        return this;
    }

    public interface OnSelect {
        void onSelectItem(int position);
    }
}
