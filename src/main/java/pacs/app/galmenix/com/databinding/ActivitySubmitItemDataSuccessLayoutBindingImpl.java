/*
 * Maps an activity_submit_item_data_success_layout tree into three slots, gives the success button
 * and toolbar binding to the base class, and observes the toolbar as local field 0. A toolbar
 * change sets bit 0x1 and a full invalidate sets 0x2. Either way, a pass only clears the flags and
 * runs the toolbar's own pending bindings. Invalidation, the pending check and the lifecycle owner
 * are passed on to the toolbar so the two refresh as one.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables of its own; it passes invalidation, lifecycle and execution on to the
 * included toolbar binding.
 */
public class ActivitySubmitItemDataSuccessLayoutBindingImpl extends ActivitySubmitItemDataSuccessLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root, 1 for the toolbar binding and 2 for the success button.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar layout is included under root slot 0 and its binding goes into slot 1.
        sIncludes.setIncludes(0
            , new String[] {"hh_system_bind_toolbar_layout"}
            , new int[] {1}
            , new int[] {pacs.app.galmenix.com.R.layout.hh_system_bind_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.success, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The field starts with every bit set. The constructor's invalidateAll then replaces it with
     * 0x2, since field initializers run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/

    public ActivitySubmitItemDataSuccessLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the included toolbar and the success button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitItemDataSuccessLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the toolbar binding, observed as field id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag only marked it for mapBindings and is cleared once the view is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned, not ORed, since 0x2 already covers any bit set earlier.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so its views refresh in the same pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes this binding pending too, because the toolbar executes
        // through this one.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id is reported as set and the value is dropped.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only the catch-all id 0 marks the toolbar dirty. For any other id, false is returned and
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a change arriving during the pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs the toolbar's pending bindings now, inside this pass, rather than leaving them
        // for a separate pass.
        executeBindingsOn(toolbarLayout);
    }
}
