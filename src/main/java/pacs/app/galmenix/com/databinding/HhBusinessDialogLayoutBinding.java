/*
 * Base type for hh_business_dialog_layout that keeps its one variable, a BusinessVM, and offers
 * static inflate and bind entry points returning the concrete binding for that layout. A caller
 * obtains the binding, then calls setViewModel. getViewModel returns whatever was last set, which
 * is null until then.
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
import pacs.app.galmenix.com.find.widget.BusinessVM;

/**
 * Base binding for the business enquiry form; every view is bound through the viewModel variable,
 * so none is exposed as a field.
 */
public abstract class HhBusinessDialogLayoutBinding extends ViewDataBinding {

  /**
   * Written only by the implementation's setViewModel, and read by getViewModel, the binding pass
   * and the text listeners.
   */
  @Bindable
  protected BusinessVM mViewModel;

  protected HhBusinessDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value in mViewModel and schedules a rebind; null clears the
   * fields and the click listener.
   */
  public abstract void setViewModel(@Nullable BusinessVM viewModel);

  @Nullable
  public BusinessVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhBusinessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; when false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhBusinessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhBusinessDialogLayoutBinding>inflateInternal(inflater, R.layout.hh_business_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HhBusinessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhBusinessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return the dialog's root view detached.
    return ViewDataBinding.<HhBusinessDialogLayoutBinding>inflateInternal(inflater, R.layout.hh_business_dialog_layout, null, false, component);
  }

  public static HhBusinessDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhBusinessDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of hh_business_dialog_layout for the cast to hold.
    return (HhBusinessDialogLayoutBinding)bind(component, view, R.layout.hh_business_dialog_layout);
  }
}
