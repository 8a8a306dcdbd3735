/*
 * Binds the find-password view model two ways to three edit fields (phone, code and password) and
 * one way to two buttons, and drives an included toolbar binding. When the user types, each
 * inverse listener copies that field's text back into its ObservableField. The view model, its
 * observable fields and the toolbar binding are registered under local ids 0 to 6. Their callbacks
 * set bits in mDirtyFlags, and executeBindings takes and clears those bits, re-reads only the
 * affected values, writes them to the views, and then runs the toolbar binding. The toolbar
 * binding also follows this binding's invalidation, pending check and lifecycle owner.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public class ActivityHhfindPasswordBindingImpl extends ActivityHhfindPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots for mapBindings: the toolbar layout is included inside slot 0 (the
        // root LinearLayout), and its binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"hh_system_bind_toolbar_layout"},
            new int[] {6},
            new int[] {R.layout.hh_system_bind_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // line has an id but no expression, so it gets slot 7.
        sViewsWithIds.put(R.id.line, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.xw.repo.XEditText mboundView1;
    @NonNull
    private final com.xw.repo.XEditText mboundView2;
    @NonNull
    private final com.xw.repo.XEditText mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhone.get()
            //         is viewModel.mPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.mPhone != null
            boolean viewModelMPhoneJavaLangObjectNull = false;
            // viewModel.mPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelMPhone = null;
            // viewModel
            pacs.app.galmenix.com.user.viewModel.HHFindPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMPhone = viewModel.mPhone;

                viewModelMPhoneJavaLangObjectNull = (viewModelMPhone) != (null);
                if (viewModelMPhoneJavaLangObjectNull) {




                    viewModelMPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the phone listener, for mboundView2 and mCode; a change sets bit 0x40.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mCode.get()
            //         is viewModel.mCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            pacs.app.galmenix.com.user.viewModel.HHFindPasswordViewModel viewModel = mViewModel;
            // viewModel.mCode
            androidx.databinding.ObservableField<java.lang.String> viewModelMCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mCode != null
            boolean viewModelMCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMCode = viewModel.mCode;

                viewModelMCodeJavaLangObjectNull = (viewModelMCode) != (null);
                if (viewModelMCodeJavaLangObjectNull) {




                    viewModelMCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for mboundView4 and mPassword; a change sets bit 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPassword.get()
            //         is viewModel.mPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.mPassword != null
            boolean viewModelMPasswordJavaLangObjectNull = false;
            // viewModel.mPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelMPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            pacs.app.galmenix.com.user.viewModel.HHFindPasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMPassword = viewModel.mPassword;

                viewModelMPasswordJavaLangObjectNull = (viewModelMPassword) != (null);
                if (viewModelMPasswordJavaLangObjectNull) {




                    viewModelMPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityHhfindPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHhfindPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 observable local ids are: 0 toolbar binding, 1 password, 2 code-enable, 3 phone, 4
        // SMS code, 5 view model, 6 code. The getCode button is slot 3 and line is slot 7.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[7]
            , (pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding) bindings[6]
            );
        this.getCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.xw.repo.XEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.xw.repo.XEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.xw.repo.XEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which also attaches the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the catch-all bit, and every mask in executeBindings contains it. The
                // toolbar binding keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x80L;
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
        // Work in the included toolbar binding counts as pending for this binding as well.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is routed to setViewModel; other ids return false.
        if (11 == variableId) {
            setViewModel((pacs.app.galmenix.com.user.viewModel.HHFindPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pacs.app.galmenix.com.user.viewModel.HHFindPasswordViewModel ViewModel) {
        // Registered at local id 5, which replaces the listener on any previous view model; null
        // only unregisters.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so observers it holds follow the same
        // lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets its own bit and returns true only for field id 0; a true result makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMCodeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((pacs.app.galmenix.com.user.viewModel.HHFindPasswordViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelMCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Field id 0 is what ObservableField.set and ObservableBoolean.set notify with, so only
        // whole-value changes mark a bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelMPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCodeEnable(androidx.databinding.ObservableBoolean ViewModelMCodeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelMPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pacs.app.galmenix.com.user.viewModel.HHFindPasswordViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made by the listeners during
        // this pass set new bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelMPasswordGet = null;
        android.view.View.OnClickListener ViewModelGetCodeClick = null;
        java.lang.String ViewModelMCodeGet = null;
        java.lang.String ViewModelMPhoneGet = null;
        java.lang.String ViewModelMSmsCodeGet = null;
        androidx.databinding.ObservableBoolean ViewModelMCodeEnable = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMPassword = null;
        android.view.View.OnClickListener ViewModelFindClick = null;
        pacs.app.galmenix.com.user.viewModel.HHFindPasswordViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMPhone = null;
        boolean ViewModelMCodeEnableBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMCode = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMSmsCode = null;

        // 0xfe is every bit except the toolbar bit 0x1, so a toolbar-only change skips all
        // view-model reads; executeBindingsOn still runs at the end.
        if ((dirtyFlags & 0xfeL) != 0) {


                // The mPassword reference is fetched under any view-model bit, but it is
                // registered and read only under 0xa2.
                if (ViewModel != null) {
                    // read ViewModel.mPassword
                    ViewModelMPassword = ViewModel.mPassword;
                }
            // 0xa0 is view model 0x20 | catch-all 0x80. The click handlers are plain fields, so
            // replacing them on the same view model reaches the buttons only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel::mGetCodeClick
                        ViewModelGetCodeClick = ViewModel.mGetCodeClick;
                        // read ViewModel::mFindClick
                        ViewModelFindClick = ViewModel.mFindClick;
                    }
            }
            // 0xa2 adds the password bit 0x2. For example, typing a password sets only 0x2, which
            // passes 0xfe and 0xa2 but no other mask, so only mboundView4 is rewritten.
            if ((dirtyFlags & 0xa2L) != 0) {

                    updateRegistration(1, ViewModelMPassword);


                    if (ViewModelMPassword != null) {
                        // read ViewModel.mPassword.get()
                        ViewModelMPasswordGet = ViewModelMPassword.get();
                    }
            }
            // 0xa4 adds the code-enable bit 0x4. If the view model or mCodeEnable is null, the
            // boolean stays false and the get-code button is disabled.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mCodeEnable
                        ViewModelMCodeEnable = ViewModel.mCodeEnable;
                    }
                    updateRegistration(2, ViewModelMCodeEnable);


                    if (ViewModelMCodeEnable != null) {
                        // read ViewModel.mCodeEnable.get()
                        ViewModelMCodeEnableBoolean = ViewModelMCodeEnable.get();
                    }
            }
            // 0xe0 is code 0x40 | 0x20 | 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mCode
                        ViewModelMCode = ViewModel.mCode;
                    }
                    updateRegistration(6, ViewModelMCode);


                    if (ViewModelMCode != null) {
                        // read ViewModel.mCode.get()
                        ViewModelMCodeGet = ViewModelMCode.get();
                    }
            }
            // 0xa8 is phone 0x8 | 0x20 | 0x80.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mPhone
                        ViewModelMPhone = ViewModel.mPhone;
                    }
                    updateRegistration(3, ViewModelMPhone);


                    if (ViewModelMPhone != null) {
                        // read ViewModel.mPhone.get()
                        ViewModelMPhoneGet = ViewModelMPhone.get();
                    }
            }
            // 0xb0 is SMS code 0x10 | 0x20 | 0x80; the value becomes the get-code button's label.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mSmsCode
                        ViewModelMSmsCode = ViewModel.mSmsCode;
                    }
                    updateRegistration(4, ViewModelMSmsCode);


                    if (ViewModelMSmsCode != null) {
                        // read ViewModel.mSmsCode.get()
                        ViewModelMSmsCodeGet = ViewModelMSmsCode.get();
                    }
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                this.getCode.setEnabled(ViewModelMCodeEnableBoolean);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.getCode.setOnClickListener(ViewModelGetCodeClick);
            // mboundView5 is the submit button and receives mFindClick; a null view model clears
            // both listeners.
            this.mboundView5.setOnClickListener(ViewModelFindClick);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCode, ViewModelMSmsCodeGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewModelMPhoneGet);
        }
        // The watchers are attached only on a full invalidation. They read mViewModel each time
        // they fire, so a new view model does not need them attached again.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelMCodeGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelMPasswordGet);
        }
        // Runs any pending work in the included toolbar binding after this binding's own views, on
        // every pass.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.mPassword
        flag 2 (0x4L): viewModel.mCodeEnable
        flag 3 (0x8L): viewModel.mPhone
        flag 4 (0x10L): viewModel.mSmsCode
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.mCode
        flag 7 (0x80L): null
    flag mapping end*/
}
