/*
 * Fills the hh_price_view layout from an HHPriceViewModel: the shown price, the struck-through old
 * price, a price suffix string, and the visibility of that suffix and of the discount block.
 * setModel stores the model, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags and, if either bit is set, reads five plain fields of
 * the model and writes all five view properties together. Nothing on the model is observed, so
 * edits to its fields appear only after setModel or invalidateAll.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.view.HHPriceViewModel;
import pacs.app.galmenix.com.uikit.widget.HHStrikeTextView;

public class HhPriceViewBindingImpl extends HhPriceViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // show_price_layout has an id but no expressions, so mapBindings is told to put it in slot
        // 5 of six; it is handed to the base class but its tag is left alone and nothing is ever
        // written to it.
        sViewsWithIds.put(R.id.show_price_layout, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Suffix text beside the price; it has no public field, so only executeBindings sets its text
     * and visibility.
     */
    @NonNull
    private final TextView mboundView4;

    public HhPriceViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 hold the views that carry expressions: 0 the root LinearLayout, 1
        // priceLayout, 2 oldPrice, 3 the price text and 4 the suffix text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HhPriceViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (HHStrikeTextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            );
        this.hhExpertListPriceText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.oldPrice.setTag(null);
        this.priceLayout.setTag(null);
        setRootTag(root);
        // With no model yet every boolean stays false, so the first pass shows the
        // hh_price_china_end suffix, leaves it visible, sets both price texts to null and hides
        // priceLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((HHPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HHPriceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelMShowPrice = null;
        boolean modelShowMinPrice = false;
        String mboundView4AndroidStringHhPriceChinaEndAndModelShowMinPriceHhPriceChinaEndMinModelShowMinPriceRStringHhPriceChinaEndCharSequenceRStringHhPriceChinaEndMin = null;
        boolean modelHidePrice = false;
        String modelMOldPrice = null;
        HHPriceViewModel model = mModel;
        boolean modelHaveDiscountPrice = false;
        int priceLayoutInt8Int0 = 0;
        int mboundView4Int8Int0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.mShowPrice
                    modelMShowPrice = model.mShowPrice;
                    // read model.mOldPrice
                    modelMOldPrice = model.mOldPrice;
                    // read model.showMinPrice
                    modelShowMinPrice = model.showMinPrice;
                    // read model.hidePrice
                    modelHidePrice = model.hidePrice;
                    // read model.haveDiscountPrice
                    modelHaveDiscountPrice = model.haveDiscountPrice;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelShowMinPrice) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelHidePrice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelHaveDiscountPrice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Example: showMinPrice true picks hh_price_china_end_min and false picks
                // hh_price_china_end; the string is looked up through mboundView4's resources on
                // every pass that has bit 0x1 or 0x2 set.
                mboundView4AndroidStringHhPriceChinaEndAndModelShowMinPriceHhPriceChinaEndMinModelShowMinPriceRStringHhPriceChinaEndCharSequenceRStringHhPriceChinaEndMin = mboundView4.getResources().getString(((modelShowMinPrice) ? R.string.hh_price_china_end_min : R.string.hh_price_china_end));

            // hidePrice true makes the suffix GONE so it takes no space, and haveDiscountPrice
            // true is the only case that shows priceLayout holding the old price.
            mboundView4Int8Int0 = ((modelHidePrice) ? View.GONE : View.VISIBLE);
            priceLayoutInt8Int0 = ((modelHaveDiscountPrice) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model reaches this point with null strings, so both price texts are cleared
            // rather than keeping the previous model's values.
            TextViewBindingAdapter.setText(this.hhExpertListPriceText, modelMShowPrice);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringHhPriceChinaEndAndModelShowMinPriceHhPriceChinaEndMinModelShowMinPriceRStringHhPriceChinaEndCharSequenceRStringHhPriceChinaEndMin);
            this.mboundView4.setVisibility(mboundView4Int8Int0);
            TextViewBindingAdapter.setText(this.oldPrice, modelMOldPrice);
            this.priceLayout.setVisibility(priceLayoutInt8Int0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
