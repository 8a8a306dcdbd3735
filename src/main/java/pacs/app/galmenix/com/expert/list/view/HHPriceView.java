/*
 * Binds an HHPriceViewModel and computes in advance the width its price text will need, so a row
 * can lay out its other texts around it. setModel must run before getShowWidth, which otherwise
 * returns 0.
 */
package pacs.app.galmenix.com.expert.list.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhPriceViewBinding;
import pacs.app.galmenix.com.utils.HHDisplayHelper;

public class HHPriceView extends FrameLayout {

    HhPriceViewBinding mBindding;
    private int mShowWidth = 0;

    public HHPriceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        mBindding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.hh_price_view, this, false);
        addView(mBindding.getRoot());
    }

    public void setModel(HHPriceViewModel model) {
        mBindding.setModel(model);
        calculateWidth(model);
    }

    private void calculateWidth(HHPriceViewModel model) {
        // Reset so that rebinding a reused view does not add to the previous width.
        mShowWidth = 0;
        int min = 0;
        String yuan = "元";
        int yuanWidth = HHDisplayHelper.getStringWidth(yuan, 12, 0);
        // A discount adds the old price, its 元 suffix, a 2 dp gap and 14 dp of spacing.
        if (model.haveDiscountPrice) {
            mShowWidth += HHDisplayHelper.getStringWidth(model.mOldPrice, 15, 1);
            mShowWidth += yuanWidth;
            mShowWidth += QMUIDisplayHelper.dpToPx(2);
            mShowWidth += QMUIDisplayHelper.dpToPx(14);
        }
        // When showMinPrice is set, the suffix of the current price becomes 元起, which is wider.
        if (model.showMinPrice) {
            yuan = "元起";
        }
        min = HHDisplayHelper.getStringWidth(yuan, 12, 0);

        mShowWidth += HHDisplayHelper.getStringWidth(model.mShowPrice, 15, 1);
        // A hidden price still counts its text but leaves out the suffix and the gap.
        if (!model.hidePrice) {
            mShowWidth += min;
            mShowWidth += QMUIDisplayHelper.dpToPx(2);
        }
    }

    public int getShowWidth() {
        return mShowWidth;
    }
}
