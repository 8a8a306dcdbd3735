/*
 * Wires the detection layout's add and remove rows to click listeners read from the
 * HHDetectionView context. There are no observable fields. The only input is setMainContext, which
 * sets bit 0x1 and requests a rebind. executeBindings then reads both listeners from the context
 * and assigns them together; the items container is exposed but gets no binding.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public class HhCreateDetectionLayoutBindingImpl extends HhCreateDetectionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // itemsLayout is found by this id in slot 3; the other views are found by tag in slots 0
        // to 2.
        sViewsWithIds.put(R.id.items_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HhCreateDetectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HhCreateDetectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never marks anything dirty. Slot 2 is addItem, 3
        // is itemsLayout and 1 is removeItem.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the lookup tag only on views found by tag; itemsLayout was found by id and is
        // left alone.
        this.addItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.removeItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full bind, since the only mask tested is 0x3.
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
        // Only this variable id is accepted; others return false and leave the context unchanged.
        if (2 == variableId) {
            setMainContext((pacs.app.galmenix.com.conslulation.create.widget.detection.HHDetectionView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainContext(@Nullable pacs.app.galmenix.com.conslulation.create.widget.detection.HHDetectionView MainContext) {
        this.mMainContext = MainContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        pacs.app.galmenix.com.conslulation.create.widget.detection.HHDetectionView mainContext = mMainContext;
        android.view.View.OnClickListener mainContextOnRemoveItemClick = null;
        android.view.View.OnClickListener mainContextOnAddItemClick = null;

        // Example: setting a context gives flags 0x1; 0x1 & 0x3 is non-zero, so both getters run.
        // With a null context both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mainContext != null) {
                    // read mainContext.onRemoveItemClick
                    mainContextOnRemoveItemClick = mainContext.getOnRemoveItemClick();
                    // read mainContext.onAddItemClick
                    mainContextOnAddItemClick = mainContext.getOnAddItemClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both listeners are assigned together; null values from a missing context clear
            // earlier listeners.
            this.addItem.setOnClickListener(mainContextOnAddItemClick);
            this.removeItem.setOnClickListener(mainContextOnRemoveItemClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainContext
        flag 1 (0x2L): null
    flag mapping end*/
}
