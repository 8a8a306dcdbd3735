/*
 * Declares the binding type for the activity_insurance_layout layout. It exposes the next button,
 * protocolLayout and toolbar, and holds a bindable InsuranceVM that the concrete subclass sets.
 * The static inflate and bind factories hand off to ViewDataBinding using the default binding
 * component unless one is passed in.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.insurance.InsuranceVM;

public abstract class ActivityInsuranceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button next;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned by getViewModel; it stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected InsuranceVM mViewModel;

  /**
   * _localFieldCount is passed through to the base as the number of observer slots the subclass
   * uses.
   */
  protected ActivityInsuranceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button next, LinearLayout protocolLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.protocolLayout = protocolLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable InsuranceVM viewModel);

  @Nullable
  public InsuranceVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot behaves as it does in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates activity_insurance_layout and returns the binding attached to the new view tree.
    return ViewDataBinding.<ActivityInsuranceLayoutBinding>inflateInternal(inflater, R.layout.activity_insurance_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the new tree is not attached anywhere and parent layout params are not
    // applied to the root.
    return ViewDataBinding.<ActivityInsuranceLayoutBinding>inflateInternal(inflater, R.layout.activity_insurance_layout, null, false, component);
  }

  public static ActivityInsuranceLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this returns its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsuranceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view, checking it against activity_insurance_layout.
    return (ActivityInsuranceLayoutBinding)bind(component, view, R.layout.activity_insurance_layout);
  }
}
