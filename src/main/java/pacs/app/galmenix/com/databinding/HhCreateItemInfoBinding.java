/*
 * Declares the binding type for the hh_create_item_info layout. It holds a nullable
 * HHComponentTypeViewModel for a subclass to apply through setTypeViewModel, and it offers static
 * inflate and bind factories. The factories without a component argument pass DataBindingUtil's
 * default component to their deprecated overloads, and those overloads inflate or bind this
 * layout.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHComponentTypeViewModel;

public abstract class HhCreateItemInfoBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setTypeViewModel; the subclass reads it when it applies
   * bindings.
   */
  @Bindable
  protected HHComponentTypeViewModel mTypeViewModel;

  protected HhCreateItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTypeViewModel(@Nullable HHComponentTypeViewModel typeViewModel);

  @Nullable
  public HHComponentTypeViewModel getTypeViewModel() {
    return mTypeViewModel;
  }

  @NonNull
  public static HhCreateItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhCreateItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates hh_create_item_info into a new binding; root and attachToRoot work as they do in
    // LayoutInflater.inflate.
    return ViewDataBinding.<HhCreateItemInfoBinding>inflateInternal(inflater, R.layout.hh_create_item_info, root, attachToRoot, component);
  }

  @NonNull
  public static HhCreateItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhCreateItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is returned detached.
    return ViewDataBinding.<HhCreateItemInfoBinding>inflateInternal(inflater, R.layout.hh_create_item_info, null, false, component);
  }

  @NonNull
  public static HhCreateItemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhCreateItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an hh_create_item_info layout.
    return (HhCreateItemInfoBinding)bind(component, view, R.layout.hh_create_item_info);
  }
}
