/*
 * Declares the binding type for the find-password layout: public handles to its views that have
 * ids, the included toolbar binding, a bindable view-model slot, and static factories. Every
 * inflate overload ends in inflateInternal with R.layout.activity_hhfind_password, and the forms
 * without a component pass DataBindingUtil's default component. A concrete subclass supplies
 * setViewModel and the expression logic.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.viewModel.HHFindPasswordViewModel;

public abstract class ActivityHhfindPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button getCode;

  @NonNull
  public final View line;

  @NonNull
  public final HhSystemBindToolbarLayoutBinding toolbarLayout;

  /**
   * mViewModel stays null until the subclass's setViewModel assigns it, and getViewModel returns
   * it as it is.
   */
  @Bindable
  protected HHFindPasswordViewModel mViewModel;

  protected ActivityHhfindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button getCode, View line, HhSystemBindToolbarLayoutBinding toolbarLayout) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.getCode = getCode;
    this.line = line;
    this.toolbarLayout = toolbarLayout;
    // Makes the included toolbar binding send its rebind requests through this binding, so the two
    // refresh together.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setViewModel(@Nullable HHFindPasswordViewModel viewModel);

  @Nullable
  public HHFindPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHhfindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHhfindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHhfindPasswordBinding>inflateInternal(inflater, R.layout.activity_hhfind_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHhfindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHhfindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is created unattached and the
    // caller must add it.
    return ViewDataBinding.<ActivityHhfindPasswordBinding>inflateInternal(inflater, R.layout.activity_hhfind_password, null, false, component);
  }

  public static ActivityHhfindPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHhfindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout; the base bind result is cast to this
    // type.
    return (ActivityHhfindPasswordBinding)bind(component, view, R.layout.activity_hhfind_password);
  }
}
