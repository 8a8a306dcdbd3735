/*
 * Builds a one-row menu bar of evenly divided text buttons from a list of HHDetailMenuViewModel
 * entries. bindViewModel rebuilds the GridLayout from scratch and colours each title by its
 * model's style. Each click first hides the badge and then forwards to the model. One badge view
 * is remembered, taken from the last bound model whose type needs a badge, and notifyBadge and
 * hiddenBadge only toggle that view.
 */
package pacs.app.galmenix.com.conslulation.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;

public class HHDetailMenuLayout extends FrameLayout {
    @BindView(R.id.menu_layout)
    GridLayout mMenuLayout;
    private Context mContext;
    /**
     * Badge view of the last item whose model needs a badge. It stays null until such an item is
     * bound, and while null the badge methods do nothing.
     */
    private View mBadgeView;

    public HHDetailMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.hh_consulation_detail_menu, this);
        ButterKnife.bind(this);
        mContext = context;
    }

    public void bindViewModel(ArrayList<HHDetailMenuViewModel> models) {
        // Null or empty hides the whole bar; it is shown again when data arrives later.
        if (models == null || models.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Clearing first keeps repeated binds from stacking old items.
        mMenuLayout.removeAllViews();
        // Screen width is split evenly. For example, a 1080-pixel-wide display with 3 models gives
        // each item 360 pixels; integer division drops any remainder.
        int width = getResources().getDisplayMetrics().widthPixels / models.size();
        int height = (int) getResources().getDimension(R.dimen.hh_consulation_detail_menu);
        for (HHDetailMenuViewModel model : models) {
            View root = getMenuItem();
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 0f));
            layoutParams.height = height;
            layoutParams.width = width;
            root.setLayoutParams(layoutParams);
            mMenuLayout.addView(root);
            TextView menuView = root.findViewById(R.id.menu_item);
            menuView.setText(mContext.getString(model.mTitleRes));
            menuView.setTextColor(ContextCompat.getColor(mContext, model.colorRes()));
            root.setOnClickListener((view) -> {
                hiddenBadge();
                model.click();
            });
            if (model.needBadge()) mBadgeView = root.findViewById(R.id.badge);
        }
    }

    public boolean haveBageView() {
        return mBadgeView != null;
    }

    public void notifyBadge() {
        if (mBadgeView != null) mBadgeView.setVisibility(VISIBLE);
    }

    public void hiddenBadge() {
        if (mBadgeView != null) mBadgeView.setVisibility(GONE);
    }

    private View getMenuItem() {
        return LayoutInflater.from(mContext).inflate(R.layout.hh_consulation_detail_menu_item, null);
    }
}
