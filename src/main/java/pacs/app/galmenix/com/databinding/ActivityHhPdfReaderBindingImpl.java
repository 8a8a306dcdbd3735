/*
 * Links the PDF reader layout to its included toolbar binding. mapBindings fills a four-slot
 * array, with the include at slot 1. Invalidation, pending checks and lifecycle-owner changes are
 * all forwarded to that child. The layout has no variables, so its own flags mark only the toolbar
 * slot and a full rebind, and executeBindings clears them and then runs the child's pass.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHhPdfReaderBindingImpl extends ActivityHhPdfReaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the four-slot bindings array. setIncludes(0, ...) states
        // that the include sits under the view at index 0 and that its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"hh_system_bind_toolbar_layout"}
            , new int[] {1}
            , new int[] {pacs.app.galmenix.com.R.layout.hh_system_bind_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Indices 2 and 3 follow the include's slot 1.
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.pdf, 2);
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.loading_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/

    public ActivityHhPdfReaderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root, the included binding, the PDF view and the loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHhPdfReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches the single slot-0 case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[3]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            , (pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; otherwise invalidateAll would leave the toolbar's views
        // unchanged.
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
        // Pending work in the included binding counts as pending here.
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
        // Hands the same owner to the included binding, so both observe under one lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 maps to the toolbar binding, and a whole-object change from it raises
                // 0x1.
                return onChangeToolbarLayout((pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding ToolbarLayout, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // No view of this layout reads the flags, so clearing them is the whole of this
            // binding's own work.
            mDirtyFlags = 0;
        }
        // Runs the included toolbar binding's pass within this one.
        executeBindingsOn(toolbarLayout);
    }
}
