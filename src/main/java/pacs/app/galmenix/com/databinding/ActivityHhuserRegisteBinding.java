/*
 * Declares the view holder for the registration layout: the get-code button, a divider line, the
 * protocol layout and an included toolbar binding, plus a bindable HHRegisteViewModel. Every
 * static inflate and bind overload resolves to the activity_hhuser_registe layout. Overloads
 * without a component argument use DataBindingUtil's default component. A concrete subclass
 * supplies setViewModel and the bindings themselves.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.viewModel.HHRegisteViewModel;

public abstract class ActivityHhuserRegisteBinding extends ViewDataBinding {

  @NonNull
  public final Button getCode;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout protocolLayout;

  /**
   * Holds the view model most recently given to setViewModel; getViewModel returns it, or null
   * before one is set.
   */
  @Bindable
  protected HHRegisteViewModel mViewModel;

  @NonNull
  public final HhSystemBindToolbarLayoutBinding toolbarLayout;

  protected ActivityHhuserRegisteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button getCode, View line, LinearLayout protocolLayout,
      HhSystemBindToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCode = getCode;
    this.line = line;
    this.protocolLayout = protocolLayout;
    this.toolbarLayout = toolbarLayout;
    // Registers the included toolbar binding as contained in this one, so that this binding drives
    // its updates.
    setContainedBinding(this.toolbarLayout);
  }

  /**
   * Implemented by the concrete binding for this layout, which stores the model and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable HHRegisteViewModel viewModel);

  @Nullable
  public HHRegisteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHhuserRegisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHhuserRegisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root only when attachToRoot is true, and returns
    // the binding created for it.
    return ViewDataBinding.<ActivityHhuserRegisteBinding>inflateInternal(inflater, R.layout.activity_hhuser_registe, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHhuserRegisteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHhuserRegisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This inflates with no parent and does not attach, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityHhuserRegisteBinding>inflateInternal(inflater, R.layout.activity_hhuser_registe, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityHhuserRegisteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHhuserRegisteBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this layout. The cast assumes bind returns the binding type
    // registered for it.
    return (ActivityHhuserRegisteBinding)bind(bindingComponent, view, R.layout.activity_hhuser_registe);
  }
}
