/*
 * Connects activity_patient_write_medic_layout to its views and to the included toolbar binding.
 * The constructor maps the view tree once, hands the list, bottom bar, submit button and toolbar
 * binding to the base class, and then forces a first pass. A change reported by the toolbar sets
 * bit 0x1, and a full invalidate sets 0x2. A pass only clears these bits and runs the toolbar's
 * own pending work, which is why invalidation, the pending check and the lifecycle owner are all
 * passed on to the toolbar too.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

/**
 * Binding for activity_patient_write_medic_layout. It has no variables: the views are found by id
 * and the included toolbar is tracked as local field 0.
 */
public class ActivityPatientWriteMedicLayoutBindingImpl extends ActivityPatientWriteMedicLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the included toolbar, 2 to 4 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar include sits under root slot 0, and its child binding is stored in slot 1 of
        // the mapped array.
        sIncludes.setIncludes(0, 
            new String[] {"hh_system_bind_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.hh_system_bind_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hh_write_recycler, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPatientWriteMedicLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the five-slot array that the
        // private constructor unpacks by index. A slot number out of step with sIncludes or
        // sViewsWithIds would give the wrong view or a failed cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPatientWriteMedicLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observable slot for the toolbar binding. The slots
        // are passed as 3, 2, 4, 1 to follow the base constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag only marked it for mapBindings, so it is cleared once the view is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This comes after every view and the toolbar field are assigned, because invalidateAll
        // calls into toolbarLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed, since 0x2 already stands for everything
                // being stale.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the toolbar alone still counts, because the toolbar's bindings run
        // inside this binding's pass.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings are given the same owner so they start and stop together.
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
        // fieldId 0 is the catch-all id sent when the whole toolbar binding reports a change. Any
        // other id is ignored, and returning false tells the caller nothing was marked dirty.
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
        // The flags are copied and cleared under one lock, so a change that arrives during this
        // pass sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing of this layout is bound; only the included toolbar runs its pending bindings.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
