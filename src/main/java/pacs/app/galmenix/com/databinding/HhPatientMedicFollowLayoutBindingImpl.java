/*
 * Keeps the follow radio pair in step with the model's follow flag in both directions. setVm,
 * invalidateAll and model notifications record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads vm.getFollow(), and checks radioFollow
 * when it is true and radioNotFollow when it is false. The inverse listeners are attached on the
 * first full bind and push user clicks back through vm.setFollow.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.widget.MedicFollowVM;

public class HhPatientMedicFollowLayoutBindingImpl extends HhPatientMedicFollowLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title view, which has an id but no binding expression, to slot 3 of the bindings
     * array; slots 0 to 2 hold the root and the two tagged radio buttons.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.follow_title, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private InverseBindingListener radioFollowandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.follow
            //         is vm.setFollow((boolean) radioFollow.isChecked())
            boolean vmFollow = radioFollow.isChecked();
            MedicFollowVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setFollow(((boolean) (vmFollow)));
            }
        }
    };
    @Nullable
    private InverseBindingListener radioNotFollowandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !vm.follow
            //         is vm.setFollow(!(boolean) radioNotFollow.isChecked())
            boolean vmFollowJavaLangObjectRadioNotFollowIsCheckedRadioFollowIsCheckedVmFollow = radioNotFollow.isChecked();
            MedicFollowVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setFollow(!(vmFollowJavaLangObjectRadioNotFollowIsCheckedRadioFollowIsCheckedVmFollow));
            }
        }
    };

    public HhPatientMedicFollowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HhPatientMedicFollowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, because only the model itself is observed; bindings[2]
        // becomes radioFollow and bindings[1] becomes radioNotFollow.
        super(bindingComponent, root, 1
            , (pacs.app.galmenix.com.patient.widget.SectionTitleView) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to locate the views, then setRootTag stores this binding on the
        // root so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        this.radioFollow.setTag(null);
        this.radioNotFollow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x2, the full-invalidate bit, which makes the next
                // executeBindings refresh the checked states and install the inverse listeners.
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
        // Only variable id 8 is recognised; any other id returns false and leaves the binding
        // unchanged.
        if (8 == variableId) {
            setVm((pacs.app.galmenix.com.patient.widget.MedicFollowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable pacs.app.galmenix.com.patient.widget.MedicFollowVM Vm) {
        // Registers the new model as observable local field 0, which replaces the registration of
        // any previous model, before storing it and marking bit 0x1.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((pacs.app.galmenix.com.patient.widget.MedicFollowVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(pacs.app.galmenix.com.patient.widget.MedicFollowVM Vm, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the model dirty; other field ids return false and schedule no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives during the
            // update sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean vmFollow = false;
        boolean notVmFollow = false;
        pacs.app.galmenix.com.patient.widget.MedicFollowVM vm = mVm;

        // Mask 0x3 covers a new or changed model and a full invalidate. With a null model vmFollow
        // stays false, so radioFollow ends up unchecked and radioNotFollow checked.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.follow
                    vmFollow = vm.getFollow();
                }
                // radioNotFollow is checked when vm.follow is false
                notVmFollow = !vmFollow;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFollow, vmFollow);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioNotFollow, notVmFollow);
        }
        // Listeners are attached only when bit 0x2 is set, that is after invalidateAll, not on
        // every model change.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioFollow, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioFollowandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioNotFollow, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioNotFollowandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
