/*
 * Keeps a patient name and a doctor line in two TextViews in step with an HHConsListViewModel.
 * setVm stores the view model, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets
 * only bit 0x2. executeBindings later takes and clears the flags and, when either bit is set,
 * copies vm.patientName into name and vm.doctorInfo into doctorName. Those fields are read plainly
 * with nothing observed, so later edits to them show only after setVm or invalidateAll is called
 * again.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel;

public class HhPdfOrderItemBindingImpl extends HhPdfOrderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings fills three slots because there are no includes and no id-only views: index 0 is
     * the ConstraintLayout container, 1 the name text and 2 the doctor text, which matches the
     * casts in the private constructor.
     */
    public HhPdfOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HhPdfOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.doctorName.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // The first pass therefore runs with bit 0x2 set, so both texts are written even before a
        // view model is given, and are set to null if vm is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit, which changes nothing
                // because 0x2 alone already passes the 0x3 test in executeBindings.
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
        // Only variable id 8, the same id setVm passes to notifyPropertyChanged, is accepted; any
        // other id returns false and leaves the binding as it was.
        if (8 == variableId) {
            setVm((HHConsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HHConsListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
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
            // Reading and zeroing the flags in one locked step means a setVm that arrives during
            // the pass sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmPatientName = null;
        HHConsListViewModel vm = mVm;
        String vmDoctorInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.patientName
                    vmPatientName = vm.patientName;
                    // read vm.doctorInfo
                    vmDoctorInfo = vm.doctorInfo;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.doctorName, vmDoctorInfo);
            TextViewBindingAdapter.setText(this.name, vmPatientName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
