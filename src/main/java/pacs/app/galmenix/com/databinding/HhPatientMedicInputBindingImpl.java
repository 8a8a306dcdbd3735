/*
 * Two-way binds the edit text to the model's content string. setVm and model change notifications
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reads
 * vm.getContent() and writes it into hhInput. On the first full bind it attaches a text watcher
 * whose only callback is the inverse listener, which copies each edit back through vm.setContent.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.widget.MedicInputVM;

public class HhPatientMedicInputBindingImpl extends HhPatientMedicInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.section_title, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private InverseBindingListener hhInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.content
            //         is vm.setContent((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hhInput))
            java.lang.String vmContent = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hhInput);
            MedicInputVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull1 = false;



            vmJavaLangObjectNull1 = (vm) != (null);
            if (vmJavaLangObjectNull1) {


                vm.setContent(((java.lang.String) (vmContent)));
            }
        }
    };

    public HhPatientMedicInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HhPatientMedicInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the model is observed; bindings[1] is the edit
        // text and bindings[2] the title.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (pacs.app.galmenix.com.patient.widget.SectionTitleView) bindings[2]
            );
        this.hhInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate; it is assigned, not ORed, so any earlier bits
                // are replaced.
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
        // Only variable id 8 maps to the model; other ids return false and change nothing.
        if (8 == variableId) {
            setVm((pacs.app.galmenix.com.patient.widget.MedicInputVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable pacs.app.galmenix.com.patient.widget.MedicInputVM Vm) {
        // Moves the observable registration for local field 0 to the new model before storing it,
        // so notifications from a replaced model no longer mark this binding dirty.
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
                return onChangeVm((pacs.app.galmenix.com.patient.widget.MedicInputVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(pacs.app.galmenix.com.patient.widget.MedicInputVM Vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the only one that sets bit 0x1; any other field id is ignored and
            // returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String vmContent = null;
        pacs.app.galmenix.com.patient.widget.MedicInputVM vm = mVm;

        // Runs for a model change (0x1) or a full invalidate (0x2); with a null model vmContent
        // stays null and null is what reaches the text adapter.
        if ((dirtyFlags & 0x3L) != 0) {





                if (vm != null) {
                    // read vm.content
                    vmContent = vm.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hhInput, vmContent);
        }
        // The watcher is installed only when bit 0x2 is set, after invalidateAll, not on each
        // model change.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hhInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hhInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
