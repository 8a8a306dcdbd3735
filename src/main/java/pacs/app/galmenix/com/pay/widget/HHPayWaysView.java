/*
 * Frame layout that shows payment options as a vertical list of icons and reports the tapped
 * position to a listener. Inflation and ButterKnife binding run in the constructor, so
 * mRecyclerView is ready before setData is called. Each setData call builds a fresh adapter for
 * the given icon URLs and replaces the previous one.
 */
package pacs.app.galmenix.com.pay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHPayWaysView extends FrameLayout {

    public HHPayWaysView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private void initView(Context context) {
        inflate(context, R.layout.hh_pay_ways_layout, this);
        // Binding must follow inflate, because the recycler view exists only once the layout has
        // been added to this view.
        ButterKnife.bind(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(context));
    }

    /**
     * 设置支付方式icon
     */
    public void setData(ArrayList<String> list) {
        HHPayAdapter adapter = new HHPayAdapter(list);
        // The position indexes the list passed to setData, so position 1 is the second icon URL.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (null != mListener) {
                mListener.onSelect(position);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Read at click time, so a listener set after setData still gets taps; while it is null, taps
     * are dropped.
     */
    public OnSelectListener mListener;
    public interface OnSelectListener {
        void onSelect(int position);
    }
}
