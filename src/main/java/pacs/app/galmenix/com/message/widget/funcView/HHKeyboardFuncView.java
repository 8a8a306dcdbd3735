/*
 * Panel that lays out function items in a four-column vertical grid and passes the tapped item's
 * model to mListener. setData creates the adapter on its first call and afterwards swaps the new
 * list into that same adapter. getDataSize reports the adapter's item count, or zero before any
 * data is set.
 */
package pacs.app.galmenix.com.message.widget.funcView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;

/**---------------------------------------------
 *  键盘的功能栏
 * ---------------------------------------------*/

public class HHKeyboardFuncView extends FrameLayout {

    /**
     * Four items per row, so a list of up to four items fits on one row.
     */
    private static int COLUMN = 4;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    public OnFuncViewClick mListener;

    public HHKeyboardFuncView(Context context) {
        super(context, null);
        initView(context);
    }

    public HHKeyboardFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.hh_message_keyboard_funcview, this);
        // Binding must follow inflate, because it looks up the recycler inside the inflated
        // layout.
        ButterKnife.bind(this);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(COLUMN, RecyclerView.VERTICAL));
    }

    private void clickItem(int position) {
        // A click is dropped when there is no listener or no adapter; the position maps to the
        // model at that index in the current list.
        if (mListener != null && mRecyclerView.getAdapter() != null) {
            HHFuncViewAdapter adapter = (HHFuncViewAdapter) mRecyclerView.getAdapter();
            mListener.onClick(adapter.getItem(position));
        }
    }

    /**
     * 设置功能数据
     */
    public void setData(ArrayList<HHFuncViewModel> datas) {
        if (mRecyclerView.getAdapter() == null) {
            HHFuncViewAdapter adapter = new HHFuncViewAdapter(datas);
            adapter.setOnItemClickListener(
                    (adapter1, view, position) -> clickItem(position));
            mRecyclerView.setAdapter(adapter);
        } else {
            HHFuncViewAdapter adapter = (HHFuncViewAdapter) mRecyclerView.getAdapter();
            // The listener is set again on the reused adapter, and setNewInstance replaces the
            // list it holds.
            adapter.setOnItemClickListener(
                    (adapter1, view, position) -> clickItem(position));
            adapter.setNewInstance(datas);
        }
    }

    public int getDataSize(){
        // Returns zero before the first setData, so callers can ask before any data exists.
        if(mRecyclerView.getAdapter() == null) return 0;
        return mRecyclerView.getAdapter().getItemCount();
    }
}
