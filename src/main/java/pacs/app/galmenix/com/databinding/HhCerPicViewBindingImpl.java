/*
 * Implements the picture-slot binding. The constructor walks the inflated tree once with
 * mapBindings, using the id table to put each HHIDCardPicView into a numbered slot, then hands the
 * slots to the base class. There are no variables or observed fields, so the dirty flags only
 * track the single invalidate-all bit, and a rebind does nothing but clear it.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

/**
 * This binding has no variables and no expressions; the four picture slots are views with ids.
 */
public class HhCerPicViewBindingImpl extends HhCerPicViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is always the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_card_front, 1);
        sViewsWithIds.put(R.id.id_card_back, 2);
        sViewsWithIds.put(R.id.doctor_card, 3);
        sViewsWithIds.put(R.id.doctor_card_demo, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HhCerPicViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Root in slot 0, the four pictures in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the base constructor's order, not slot order: slot 3 becomes doctorCard,
     * 4 doctorCardDemo, 2 idCardBack and 1 idCardFront.
     */
    private HhCerPicViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pacs.app.galmenix.com.user.widget.HHIDCardPicView) bindings[3]
            , (pacs.app.galmenix.com.user.widget.HHIDCardPicView) bindings[4]
            , (pacs.app.galmenix.com.user.widget.HHIDCardPicView) bindings[2]
            , (pacs.app.galmenix.com.user.widget.HHIDCardPicView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root, so bind can return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty bits, which makes hasPendingBindings return false; there are no
        // views to update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
