/*
 * Full-screen popup that lists the selected items and lets the user delete them one by one. The
 * constructor inflates the layout once. show() installs a fresh adapter over the given list,
 * places the window and fades in the backdrop. Each delete tap passes the item's id to the
 * OnDelItems callback, then removes the row. Tapping the backdrop or the bottom view closes the
 * popup. It also closes when the last remaining row is left.
 */
package pacs.app.galmenix.com.conslulation.immuno.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHSelectedPop extends PopupWindow {
    private RecyclerView mRecycleView;
    private OnDelItems mListener;
    private View mBg;
    public interface  OnDelItems{
        void onDel(String id);
    }

    public HHSelectedPop(Context context, OnDelItems listener) {
        super(context);
        mListener = listener;
        initView(context, R.layout.hh_immuno_selected_list);
    }

    private void initView(Context context, int resId){
        // Inflated with no parent, because the popup window itself becomes the parent through
        // setContentView.
        View view = LayoutInflater.from(context).inflate(resId, null);
        mRecycleView = view.findViewById(R.id.list_view);
        mRecycleView.setLayoutManager(new LinearLayoutManager(context));
        mRecycleView.addItemDecoration(HHCommonUI.getRecyclerDiver(context));

        mBg = view.findViewById(R.id.bg);
        mBg.setOnClickListener(v -> dismiss());
        view.findViewById(R.id.bottom_view).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable and outside-touchable with a transparent background drawable, so the window
        // takes key input and outside touches can dismiss it while the layout's own backdrop shows
        // through.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * A new adapter is built on each call, so rows from an earlier show are replaced. The list
     * passed in is the adapter's backing data, and removals act on it.
     */
    public void show(View parent, ArrayList<HHSelectedItem> data){
        SelectedAdapter adapter = new SelectedAdapter(data);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mListener != null){
                    // The item is read before removeAt, because afterwards that position holds the
                    // next row.
                    HHSelectedItem item = (HHSelectedItem) adapter.getItem(position);
                    mListener.onDel(item.mId);
                }
                adapter.removeAt(position);
                // only the non-removable base service is left
                if (adapter.getItemCount() == 1){
                    dismiss();
                }
            }
        });
        mRecycleView.setAdapter(adapter);
        showAtLocation(parent, Gravity.TOP, 0, 0);
        showBg();
        update();
    }

    private void showBg(){
        // Fades the backdrop from transparent to opaque once, over 1000 ms, slowing toward the
        // end.
        ObjectAnimator oa = ObjectAnimator.ofFloat(mBg, "alpha", 0F, 1F);
        oa.setDuration(1000);
        oa.setInterpolator(new DecelerateInterpolator());
        oa.setRepeatCount(0);
        oa.start();
    }

    private class SelectedAdapter extends BaseQuickAdapter<HHSelectedItem, BaseViewHolder> {
        private SelectedAdapter( List<HHSelectedItem> data) {
            super(R.layout.hh_immuno_seleted_list_item, data);
            // Registers the delete button so its taps reach the child click listener set in
            // show().
            this.addChildClickViewIds(R.id.del);
        }

        @Override
        protected void convert(BaseViewHolder holder, HHSelectedItem item) {
            holder.setText(R.id.name, item.mName);
            holder.setText(R.id.price, item.mPrice);
            ImageButton btn = (ImageButton) holder.getView(R.id.del);
            if (item.canDel){
                btn.setVisibility(View.VISIBLE);
            }else {
                // INVISIBLE rather than GONE keeps the button's space, so the price column of the
                // base service row lines up with the other rows.
                btn.setVisibility(View.INVISIBLE);
            }
       }
    }
}
