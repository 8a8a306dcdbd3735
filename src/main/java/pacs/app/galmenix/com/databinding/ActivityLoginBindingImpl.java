/*
 * Two-way binds the login screen to an HHLoginUserViewModel. The account and password fields show
 * the model's mUserName and mUserPassword and write edits back into them, and one button gets the
 * model's mRegisterClick listener. Model and field changes set bits in mDirtyFlags (0x1 user name,
 * 0x2 password, 0x4 model, 0x8 full refresh), and executeBindings applies only the views whose
 * masks match. Edits flow back through the two InverseBindingListener fields, which a full-refresh
 * pass installs as text watchers.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts; slots 4 to 7 are found by id, and slots 1 to 3 (the
        // two edit fields and the register button) are cleared of their tags in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_content, 4);
        sViewsWithIds.put(R.id.account_history, 5);
        sViewsWithIds.put(R.id.login_enter, 6);
        sViewsWithIds.put(R.id.find_password, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The button in slot 3 that receives the model's register click listener.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mUserName.get()
            //         is viewModel.mUserName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginAccount);
            // viewModel.mUserName
            androidx.databinding.ObservableField<java.lang.String> viewModelMUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mUserName != null
            boolean viewModelMUserNameJavaLangObjectNull = false;
            // viewModel
            pacs.app.galmenix.com.user.viewModel.HHLoginUserViewModel viewModel = mLoginModel;



            // Reads mLoginModel at call time, so edits go to whichever model is bound now.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMUserName = viewModel.mUserName;

                viewModelMUserNameJavaLangObjectNull = (viewModelMUserName) != (null);
                if (viewModelMUserNameJavaLangObjectNull) {




                    // Setting the field notifies its observers and leads back to setText on this
                    // same view; the library's text adapter leaves a view untouched when its text
                    // already matches, so the round trip ends there.
                    viewModelMUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the account listener, for the password field and mUserPassword.
     */
    private androidx.databinding.InverseBindingListener loginPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mUserPassword.get()
            //         is viewModel.mUserPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPwd);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mUserPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelMUserPassword = null;
            // viewModel.mUserPassword != null
            boolean viewModelMUserPasswordJavaLangObjectNull = false;
            // viewModel
            pacs.app.galmenix.com.user.viewModel.HHLoginUserViewModel viewModel = mLoginModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMUserPassword = viewModel.mUserPassword;

                viewModelMUserPasswordJavaLangObjectNull = (viewModelMUserPassword) != (null);
                if (viewModelMUserPasswordJavaLangObjectNull) {




                    viewModelMUserPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 3 are views without ids, and 4 to 7 are views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 mUserName, 1 mUserPassword, 2 the model.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Button) bindings[7]
            , (com.xw.repo.XEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            , (com.xw.repo.XEditText) bindings[2]
            );
        this.loginAccount.setTag(null);
        this.loginPwd.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the 0x8 bit so the first pass writes every view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x8, apart from the initial all-ones value, and 0x8 is the
                // only bit that installs the text watchers.
                mDirtyFlags = 0x8L;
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
        // Variable id 6 is the only one this layout accepts; other ids return false.
        if (6 == variableId) {
            setLoginModel((pacs.app.galmenix.com.user.viewModel.HHLoginUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginModel(@Nullable pacs.app.galmenix.com.user.viewModel.HHLoginUserViewModel LoginModel) {
        // Registering the model in slot 2 and setting 0x4 makes the next pass re-read the user
        // name, password and register listener, since 0x4 is in the masks 0xd, 0xe and 0xc.
        updateRegistration(2, LoginModel);
        this.mLoginModel = LoginModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginModelMUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginModelMUserPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginModel((pacs.app.galmenix.com.user.viewModel.HHLoginUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginModelMUserName(androidx.databinding.ObservableField<java.lang.String> LoginModelMUserName, int fieldId) {
        // Only field id 0 counts as a change; other ids return false and set nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModelMUserPassword(androidx.databinding.ObservableField<java.lang.String> LoginModelMUserPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModel(pacs.app.galmenix.com.user.viewModel.HHLoginUserViewModel LoginModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes that arrive during the pass
        // schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener loginModelMRegisterClickAndroidViewViewOnClickListener = null;
        java.lang.String loginModelMUserNameGet = null;
        pacs.app.galmenix.com.user.viewModel.HHLoginUserViewModel loginModel = mLoginModel;
        androidx.databinding.ObservableField<java.lang.String> loginModelMUserName = null;
        java.lang.String loginModelMUserPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginModelMUserPassword = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (loginModel != null) {
                        // read loginModel::mRegisterClick
                        loginModelMRegisterClickAndroidViewViewOnClickListener = loginModel.mRegisterClick;
                    }
            }
            // 0xd is 0x1 | 0x4 | 0x8. Example: typing a password sets 0x2 through mUserPassword;
            // 0x2 & 0xd and 0x2 & 0xc are 0 but 0x2 & 0xe is 2, so only the password field is
            // rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (loginModel != null) {
                        // read loginModel.mUserName
                        loginModelMUserName = loginModel.mUserName;
                    }
                    // Points slot 0 at the current mUserName field; with a null model it is null,
                    // and the account text is set to null.
                    updateRegistration(0, loginModelMUserName);


                    if (loginModelMUserName != null) {
                        // read loginModel.mUserName.get()
                        loginModelMUserNameGet = loginModelMUserName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (loginModel != null) {
                        // read loginModel.mUserPassword
                        loginModelMUserPassword = loginModel.mUserPassword;
                    }
                    updateRegistration(1, loginModelMUserPassword);


                    if (loginModelMUserPassword != null) {
                        // read loginModel.mUserPassword.get()
                        loginModelMUserPasswordGet = loginModelMUserPassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginAccount, loginModelMUserNameGet);
        }
        // Watchers are attached only on a full refresh, so they stay on the fields across later
        // passes instead of being added again each time.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPwd, loginModelMUserPasswordGet);
        }
        // The register listener is read without being observed, so it changes only with the model
        // or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setOnClickListener(loginModelMRegisterClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginModel.mUserName
        flag 1 (0x2L): loginModel.mUserPassword
        flag 2 (0x4L): loginModel
        flag 3 (0x8L): null
    flag mapping end*/
}
