/*
 * Keeps a BusinessVM in step with the form's four edit texts and its submit button. setViewModel,
 * and change callbacks from the name, phone, company and remark fields, each set one dirty bit.
 * executeBindings then rereads only the fields whose bits are set, moves the observers onto those
 * fields and writes their text to the matching edit text. Typed text flows back through four
 * inverse listeners that set the matching field. The first pass, driven by bit 0x20 from
 * invalidateAll, also installs the text watchers and the click listener.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.find.widget.BusinessVM;

/**
 * Two-way binding for the business enquiry form: the name, phone, company and remark fields of the
 * view model are pushed to the four edit texts, text watchers write typed text back, and the
 * submit button gets the view model's onClick.
 */
public class HhBusinessDialogLayoutBindingImpl extends HhBusinessDialogLayoutBinding  {

    /**
     * There are no includes and no views found only by id; all six views are reached by their
     * binding tags, so both tables are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the first edit text's text changes. It reads the text as a String and writes
        // it into viewModel.name, and does nothing if the view model or its name field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) value)
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // Inverse of mboundView1.getText()
            java.lang.String mboundView1androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            BusinessVM viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // With no view model set yet, typed text is not stored anywhere.
            if (viewModel != null) {
                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    viewModelName.set(((java.lang.String) (mboundView1androidTextAttrChanged)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This works like the name listener, but for the second edit text and viewModel.phone.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) value)
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // Inverse of mboundView2.getText()
            java.lang.String mboundView2androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            BusinessVM viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.set(((java.lang.String) (mboundView2androidTextAttrChanged)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This works like the name listener, but for the third edit text and viewModel.company.
        @Override
        public void onChange() {
            // Inverse of viewModel.company.get()
            //         is viewModel.company.set((java.lang.String) value)
            androidx.databinding.ObservableField<java.lang.String> viewModelCompany = null;
            // Inverse of mboundView3.getText()
            java.lang.String mboundView3androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            BusinessVM viewModel = mViewModel;
            // viewModel.company != null
            boolean viewModelCompanyJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelCompany = viewModel.getCompany();

                viewModelCompanyJavaLangObjectNull = (viewModelCompany) != (null);
                if (viewModelCompanyJavaLangObjectNull) {
                    viewModelCompany.set(((java.lang.String) (mboundView3androidTextAttrChanged)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This works like the name listener, but for the fourth edit text and viewModel.remark.
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) value)
            androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
            // Inverse of mboundView4.getText()
            java.lang.String mboundView4androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            BusinessVM viewModel = mViewModel;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelRemark = viewModel.getRemark();

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {
                    viewModelRemark.set(((java.lang.String) (mboundView4androidTextAttrChanged)));
                }
            }
        }
    };

    public HhBusinessDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the four edit texts at 1 to 4 and the submit button at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HhBusinessDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields: name, phone, company, remark and the view model, in slots 0 to 4.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag only marked it for mapBindings and is cleared once the view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // This must follow all the view assignments, because the pass it schedules writes to all
        // six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask tested below, so the first pass reads and writes
                // everything and installs the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20 left by invalidateAll before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the BR id of viewModel.
        if (11 == variableId) {
            setViewModel((BusinessVM) variable);
        }
        else {
            // Any other id returns false, so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BusinessVM ViewModel) {
        // Slot 4 drops its observer on the previous view model and observes the new one, so
        // onChangeViewModel hears from it; passing null only drops the observer.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x32, 0x34, 0x38 and 0x30 masks, so the next pass rereads
            // all four fields and onClick. Because 0x20 is not set, the watchers are not attached
            // again.
            mDirtyFlags |= 0x10L;
        }
        // 11 is the same viewModel id tested in setVariable; observers of this binding learn that
        // the variable was replaced.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 to 3 are the four fields and 4
        // is the view model. Each handler sets the bit 1 << slot, for example slot 2 sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((BusinessVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // An ObservableField reports a new value with the catch-all id 0, so a name change sets
        // 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompany(androidx.databinding.ObservableField<java.lang.String> ViewModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BusinessVM ViewModel, int fieldId) {
        // Only a catch-all change of the whole view model sets 0x10. A notification naming a
        // single property is ignored, so it refreshes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock, so a field change that arrives
            // during this pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works from a single view model.
        BusinessVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompany = null;
        java.lang.String viewModelCompanyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelRemarkGet = null;

        // 0x3f covers all six bits; if none is set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: after a name change only 0x1 is set. 0x1 & 0x31 is nonzero while the 0x32,
            // 0x34, 0x38 and 0x30 tests give zero, so only the name is reread and only the first
            // edit text gets new text.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Registration happens even when viewModelName is null. This moves slot 0's
                    // observer onto the current field, or just drops it, so a replaced field no
                    // longer reaches onChangeViewModelName.
                    updateRegistration(0, viewModelName);


                    // A null field leaves viewModelNameGet null, and the edit text is then set
                    // from null.
                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Slot 1 follows the current phone field in the same way slot 0 follows the
                    // name.
                    updateRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.company
                        viewModelCompany = viewModel.getCompany();
                    }
                    // Slot 2 follows the current company field.
                    updateRegistration(2, viewModelCompany);


                    if (viewModelCompany != null) {
                        // read viewModel.company.get()
                        viewModelCompanyGet = viewModelCompany.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.getRemark();
                    }
                    // Slot 3 follows the current remark field.
                    updateRegistration(3, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            // onClick is a plain property, so only a new view model or a full rebind (0x30)
            // rereads it.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClick
                        viewModelOnClick = viewModel.getOnClick();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // This uses the same mask as the read, so the text written is the value just read; a
            // null view model writes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCompanyGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRemarkGet);
        }
        // Watchers are attached only on a full rebind; they read mViewModel when they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            // The four listeners are fields created once, so each full rebind attaches the same
            // objects again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // When the view model is null, viewModelOnClick stays null, and the submit button is left
        // with no listener.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView5.setOnClickListener(viewModelOnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.company
        flag 3 (0x8L): viewModel.remark
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
