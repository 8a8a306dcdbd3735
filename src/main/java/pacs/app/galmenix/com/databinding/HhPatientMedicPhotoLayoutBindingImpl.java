/*
 * Drives two visibilities from a MedicPhotoVM. selectPhoto is shown when vm.getEdit() is true, and
 * the thumbnail view is shown when the model's ObservableBoolean haveContent holds true. Two
 * things are observed, the model as local field 0 and its haveContent object as local field 1;
 * their notifications set bits 0x1 and 0x2 in mDirtyFlags, and invalidateAll sets 0x4.
 * executeBindings takes and clears the bits and recomputes only what the set bits reach, so a
 * haveContent change alone updates the thumbnails and leaves selectPhoto untouched.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pacs.app.galmenix.com.R;

public class HhPatientMedicPhotoLayoutBindingImpl extends HhPatientMedicPhotoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.photo_title, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HhPatientMedicPhotoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HhPatientMedicPhotoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, for the model and its haveContent field; bindings[1] is
        // selectPhoto and bindings[2] the thumbnail view.
        super(bindingComponent, root, 2
            , (pacs.app.galmenix.com.patient.widget.SectionTitleView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (pacs.app.galmenix.com.conslulation.create.widget.HHThumbnailView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectPhoto.setTag(null);
        this.uploadImages.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: bit 0x4 alone stands for a full refresh and falls
                // inside both masks used in executeBindings.
                mDirtyFlags = 0x4L;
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
        if (8 == variableId) {
            setVm((pacs.app.galmenix.com.patient.widget.MedicPhotoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable pacs.app.galmenix.com.patient.widget.MedicPhotoVM Vm) {
        // Moves the local field 0 registration to the new model; the haveContent registration is
        // moved later, in executeBindings.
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
                return onChangeVm((pacs.app.galmenix.com.patient.widget.MedicPhotoVM) object, fieldId);
            // Local field 1 is whichever ObservableBoolean executeBindings last registered; its
            // change sets bit 0x2.
            case 1 :
                return onChangeVmHaveContent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(pacs.app.galmenix.com.patient.widget.MedicPhotoVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmHaveContent(androidx.databinding.ObservableBoolean VmHaveContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
        boolean vmEdit = false;
        int vmEditViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmHaveContent = null;
        boolean vmHaveContentGet = false;
        pacs.app.galmenix.com.patient.widget.MedicPhotoVM vm = mVm;
        int vmHaveContentViewVISIBLEViewGONE = 0;

        // Mask 0x5 means a model change or a full refresh. A null model leaves vmEdit false, so
        // selectPhoto becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (vm != null) {
                    // read vm.edit
                    vmEdit = vm.getEdit();
                }


                // val vmEdit ? View.VISIBLE : View.GONE
                vmEditViewVISIBLEViewGONE = ((vmEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x7 adds a haveContent change. The field is re-read and re-registered on each such
        // pass, so replacing the model or its haveContent object moves the listener to the current
        // one.
        if ((dirtyFlags & 0x7L) != 0) {

                        if (vm != null) {
                            // read vm.haveContent
                            vmHaveContent = vm.getHaveContent();
                        }
                        updateRegistration(1, vmHaveContent);


                        // A null model or a null haveContent counts as false. For example,
                        // haveContent holding true gives VISIBLE, while false or missing gives
                        // GONE.
                        if (vmHaveContent != null) {
                            // read vm.haveContent.get()
                            vmHaveContentGet = vmHaveContent.get();
                        }


                    // read !vm.haveContent.get()
                    boolean vmHaveContentGetJavaLangObjectNull = !vmHaveContentGet;
                    if((dirtyFlags & 0x7L) != 0) {
                        if(vmHaveContentGetJavaLangObjectNull) {
                                dirtyFlags |= 0x8L;
                            }
                            else {
                                dirtyFlags |= 0x10L;
                            }
                    }
                    // val vm.haveContent.get() ? View.VISIBLE : View.GONE
                    vmHaveContentViewVISIBLEViewGONE = ((vmHaveContentGetJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // selectPhoto is only updated for the 0x5 bits, so a haveContent notification by itself
        // skips it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.selectPhoto.setVisibility(vmEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.uploadImages.setVisibility(vmHaveContentViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
