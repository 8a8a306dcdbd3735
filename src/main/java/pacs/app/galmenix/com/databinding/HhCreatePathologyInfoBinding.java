/*
 * Declares the binding type for the hh_create_pathology_info layout. It holds a nullable
 * HHBingliViewModel that a subclass applies through setViewModel, and it offers static inflate and
 * bind factories. The factories without a component argument pass DataBindingUtil's default
 * component to their deprecated overloads, which inflate or bind this layout.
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
import pacs.app.galmenix.com.conslulation.create.viewModel.HHBingliViewModel;

public abstract class HhCreatePathologyInfoBinding extends ViewDataBinding {
  /**
   * Assigned through the subclass's setViewModel; getViewModel returns it, and it stays null until
   * a view model is set.
   */
  @Bindable
  protected HHBingliViewModel mViewModel;

  protected HhCreatePathologyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each subclass stores the view model, marks its bindings dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HHBingliViewModel viewModel);

  @Nullable
  public HHBingliViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhCreatePathologyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhCreatePathologyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates hh_create_pathology_info; root and attachToRoot work as they do in
    // LayoutInflater.inflate.
    return ViewDataBinding.<HhCreatePathologyInfoBinding>inflateInternal(inflater, R.layout.hh_create_pathology_info, root, attachToRoot, component);
  }

  @NonNull
  public static HhCreatePathologyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhCreatePathologyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the view to a
    // container.
    return ViewDataBinding.<HhCreatePathologyInfoBinding>inflateInternal(inflater, R.layout.hh_create_pathology_info, null, false, component);
  }

  @NonNull
  public static HhCreatePathologyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhCreatePathologyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an hh_create_pathology_info layout.
    return (HhCreatePathologyInfoBinding)bind(component, view, R.layout.hh_create_pathology_info);
  }
}
