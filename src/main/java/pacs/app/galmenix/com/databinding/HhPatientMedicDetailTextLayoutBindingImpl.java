/*
 * Shows a MedicTextVM as a detail text and an optional arrow. setVm stores the model, sets bit 0
 * of mDirtyFlags, notifies property 8 and requests a rebind; executeBindings later reads text and
 * showArrow and writes both views together. The section title is located by id but no value is
 * bound to it.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.widget.MedicTextVM;

public class HhPatientMedicDetailTextLayoutBindingImpl extends HhPatientMedicDetailTextLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id, into slot 3; the detail (slot 1) and arrow (slot 2) are
        // found through layout tags, which is why only they have tags cleared below.
        sViewsWithIds.put(R.id.text_title, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HhPatientMedicDetailTextLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, detail 1, arrow 2, title 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HhPatientMedicDetailTextLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (pacs.app.galmenix.com.patient.widget.SectionTitleView) bindings[3]
            );
        this.arrow.setTag(null);
        this.detail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is inside mask 0x3, so the next pass rewrites both views.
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
        // 8 is the vm property id; any other id returns false with nothing changed.
        if (8 == variableId) {
            setVm((pacs.app.galmenix.com.patient.widget.MedicTextVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MedicTextVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 marks vm, the only input of both bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Copying and clearing under the lock keeps a setVm made during this pass from being
            // lost.
            mDirtyFlags = 0;
        }
        boolean vmShowArrow = false;
        int vmShowArrowInt0Vm = 0;
        java.lang.String vmText = null;
        pacs.app.galmenix.com.patient.widget.MedicTextVM vm = mVm;

        // Mask 0x3 is vm or invalidate. A null vm keeps showArrow false and text null, so the
        // arrow is GONE and the detail text is cleared; showArrow true gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.showArrow
                    vmShowArrow = vm.getShowArrow();
                    // read vm.text
                    vmText = vm.getText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmShowArrow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read vm.showArrow ? View.VISIBLE : View.GONE
                vmShowArrowInt0Vm = ((vmShowArrow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.arrow.setVisibility(vmShowArrowInt0Vm);
            // Text and arrow are written under the same mask, so they always reflect the same vm.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detail, vmText);
        }
    }
    // bit 0: vm, bit 1: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
