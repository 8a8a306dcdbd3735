/*
 * Declares the binding base for the activity_hhreceipt layout. It exposes that layout's
 * RelativeLayout and Toolbar as final fields and holds a bindable HHReceiptViewModel. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.activity_hhreceipt, and
 * the bind overloads pass the same layout id to the inherited bind and cast the result to this
 * type. setViewModel is abstract, for a subclass to implement.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.service.HHReceiptViewModel;

public abstract class ActivityHhreceiptBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityHhreceipt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nullable; getViewModel returns it unchanged, and setViewModel implementations assign it.
   */
  @Bindable
  protected HHReceiptViewModel mViewModel;

  /**
   * Both views arrive already found and cast, and _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ActivityHhreceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityHhreceipt, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHhreceipt = activityHhreceipt;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable HHReceiptViewModel viewModel);

  @Nullable
  public HHReceiptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHhreceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHhreceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHhreceiptBinding>inflateInternal(inflater, R.layout.activity_hhreceipt, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, using the default DataBindingComponent.
   */
  @NonNull
  public static ActivityHhreceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHhreceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHhreceiptBinding>inflateInternal(inflater, R.layout.activity_hhreceipt, null, false, component);
  }

  /**
   * Binds a view that already holds activity_hhreceipt instead of inflating a new one.
   */
  public static ActivityHhreceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHhreceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHhreceiptBinding)bind(component, view, R.layout.activity_hhreceipt);
  }
}
