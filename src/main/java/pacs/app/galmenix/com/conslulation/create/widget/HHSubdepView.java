/*
 * Shows a full-screen popup that lists sub-departments in a vertical RecyclerView and reports the
 * user's choice to a single listener. setData builds a new adapter from the models and the
 * selected id, and updateSelectId later moves the highlight on that same adapter. Tapping an item
 * passes its position to the listener's onSelect and closes the popup. The dismiss listener set in
 * initView forwards every close to onDismiss, whether it came from an item tap, the background
 * view or the window itself.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.galmenix.com.hhsdk.model.HHSubDept;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.adapter.HHSubdepAdapter;
import pacs.app.galmenix.com.uikit.HHCommonUI;

class HHSubdepView extends PopupWindow {

    private RecyclerView mRecyclerView;
    /**
     * Full-screen background view from the layout that sits behind the list; tapping it closes the
     * popup only while the cancel flag is true.
     */
    private View mBg;
    /**
     * Single listener; addListener replaces any earlier one.
     */
    private OnSubDepListener mListener;
    private Context mContext;
    private boolean cancel;

    HHSubdepView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.hh_create_select_subdep, null);
        mRecyclerView = view.findViewById(R.id.recycler);
        mBg = view.findViewById(R.id.bg);
        mBg.setOnClickListener(v -> {
            if (this.cancel && isShowing()) this.dismiss();
        });
        initRecycler();

        // Width and height are both MATCH_PARENT, so the content (background plus list) covers the
        // whole window unless showAsDropDown shrinks the height.
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The transparent drawable keeps the window itself see-through, so only the inflated
        // layout is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs on every dismissal path, so the listener learns of each close exactly once per
        // dismiss.
        setOnDismissListener(() -> {
            if (mListener != null) mListener.onDismiss();
        });
    }

    private void initRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(mContext));
    }

    /**
     * Each call replaces the adapter; selectId is passed on so the adapter can mark the current
     * entry.
     */
    public void setData(ArrayList<HHSubDept> models, int selectId) {
        HHSubdepAdapter adapter = new HHSubdepAdapter(models, selectId);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // With no listener attached a tap does nothing, not even close the popup.
                if (mListener != null) {
                    // The position is the adapter index, i.e. the index into the models list
                    // passed to setData.
                    mListener.onSelect(position);
                    dismiss();
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    public void addListener(OnSubDepListener listener) {
        mListener = listener;
    }

    public void show(View view, boolean cancel) {
    }

    private void showBg() {
        // Fades the background from fully transparent to opaque over 1000 ms, slowing toward the
        // end, and plays once.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mBg, "alpha", 0f, 1f);
        alphaAnimator.setDuration(1000);
        alphaAnimator.setInterpolator(new DecelerateInterpolator());
        alphaAnimator.setRepeatCount(0);
        alphaAnimator.start();
    }

    /**
     * Does nothing before setData has installed an adapter; the cast holds because setData only
     * ever sets an HHSubdepAdapter.
     */
    void updateSelectId(int selectId) {
        if (mRecyclerView.getAdapter() != null) {
            ((HHSubdepAdapter) mRecyclerView.getAdapter()).updateSelectId(selectId);
        }
    }

    @Override
    public void showAsDropDown(View parent) {
        // Only on API level 24 is the height recomputed; other versions keep the MATCH_PARENT
        // height from initView.
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            // Height is the screen height minus the anchor's visible bottom edge, e.g. a 1920 px
            // screen and an anchor ending at 300 px give a 1620 px popup that fills the space
            // below the anchor.
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(parent);
    }

    /**
     * Callbacks for the popup's owner: onSelect gets the tapped adapter position, onDismiss
     * follows any close.
     */
    interface OnSubDepListener {
        public void onSelect(int position);

        public void onDismiss();
    }
}
