/*
 * Connects the photo-editing layout's views to the fields of its abstract base. The connection
 * works by mapping each view id to a slot in a ten-entry array. The constructor runs mapBindings,
 * casts each slot to its widget type, tags the root and calls invalidateAll. invalidateAll sets
 * flag 0x1 and requests a rebind. executeBindings later takes and clears that flag under the
 * object lock. No variable is stored and no observable field is watched, so a rebind changes no
 * view.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pacs.app.galmenix.com.R;

public class ActivityEditPhotoLayoutBindingImpl extends ActivityEditPhotoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null here and works from the id table
        // alone.
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Slot 0 holds the root, so
        // indices run from 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_parent, 1);
        sViewsWithIds.put(R.id.hh_photo_edit, 2);
        sViewsWithIds.put(R.id.hh_close, 3);
        sViewsWithIds.put(R.id.select_color_group, 4);
        sViewsWithIds.put(R.id.color_black, 5);
        sViewsWithIds.put(R.id.color_red, 6);
        sViewsWithIds.put(R.id.color_white, 7);
        sViewsWithIds.put(R.id.btn_undo, 8);
        sViewsWithIds.put(R.id.save_btn, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityEditPhotoLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers the root at slot 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditPhotoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The casts pick slots in the base
        // constructor's parameter order, not in index order, so bindings[8] is the first argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (pacs.app.galmenix.com.ocr.widget.ColorRadio) bindings[5]
            , (pacs.app.galmenix.com.ocr.widget.ColorRadio) bindings[6]
            , (pacs.app.galmenix.com.ocr.widget.ColorRadio) bindings[7]
            , (pacs.app.galmenix.com.uikit.gesturesview.views.GestureFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (pacs.app.galmenix.com.media.photoeditor.PhotoEditorView) bindings[2]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[9]
            , (pacs.app.galmenix.com.ocr.widget.SelectColorGroup) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read from this view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding call on the same
        // root returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines, and it stands for a full rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a change that arrives during the
            // pass raises fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
