/*
 * Builds the share sheet binding from an inflated view tree and runs no binding logic, since the
 * layout has no variables or observed fields. The constructor maps the root and its three
 * id-carrying buttons into fixed slots. It then schedules one pass that only clears the dirty
 * flags.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public class HhShareBottomLayoutBindingImpl extends HhShareBottomLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The buttons have ids and no expressions, so they take slots 1 to 3 after the root in
        // slot 0, which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.wx_message, 1);
        sViewsWithIds.put(R.id.wx_time_line, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }
    private long mDirtyFlags = -1L;

    public HhShareBottomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HhShareBottomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed, which is also why onFieldChange has no cases
        // and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Only the root's tag is cleared, since it is the one mapped view that sViewsWithIds does
        // not list.
        this.contentParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the pending pass; hasPendingBindings reports true until
                // executeBindings clears it.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has nothing to apply to the views; it only clears the flags under the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
