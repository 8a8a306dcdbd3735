/*
 * Declares the login screen binding. It exposes the account and password fields, the buttons and
 * the content container, and holds the HHLoginUserViewModel bound to them. The static methods
 * inflate R.layout.activity_login or bind an already inflated view, while the subclass implements
 * setLoginModel and the binding logic.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xw.repo.XEditText;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.viewModel.HHLoginUserViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton accountHistory;
    @NonNull
    public final Button findPassword;
    @NonNull
    public final XEditText loginAccount;
    @NonNull
    public final LinearLayout loginContent;
    @NonNull
    public final Button loginEnter;
    @NonNull
    public final XEditText loginPwd;
    @Bindable
    protected HHLoginUserViewModel mLoginModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
     * already located by the subclass.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton accountHistory, Button findPassword, XEditText loginAccount,
            LinearLayout loginContent, Button loginEnter, XEditText loginPwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountHistory = accountHistory;
        this.findPassword = findPassword;
        this.loginAccount = loginAccount;
        this.loginContent = loginContent;
        this.loginEnter = loginEnter;
        this.loginPwd = loginPwd;
    }

    /**
     * The subclass also registers the model for change callbacks and schedules a rebind.
     */
    public abstract void setLoginModel(@Nullable HHLoginUserViewModel loginModel);

    @Nullable
    public HHLoginUserViewModel getLoginModel() {
        return mLoginModel;
    }

    /**
     * Uses the library's default binding component; the deprecated overloads below take an
     * explicit one.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the inflated root is not attached anywhere.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_login; the cast assumes the library returns this
        // layout's binding.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
