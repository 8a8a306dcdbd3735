/*
 * Declares the typed binding for the hh_dicom_param_child_view layout: four TextView references
 * plus the bound HHDicomParamViewModel. Static factories either inflate the layout or attach to a
 * view already inflated from it. Every factory ends in the data binding library's inflateInternal
 * or bind, and the library builds the concrete subclass. That subclass implements setParamModel to
 * store the model and schedule a rebind, while getParamModel only reads the stored field.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomParamViewModel;

public abstract class HhDicomParamChildViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView param1;

  @NonNull
  public final TextView param2;

  @NonNull
  public final TextView param3;

  @NonNull
  public final TextView param4;

  /**
   * Held here so getParamModel can return it. The subclass's setParamModel writes it, and it stays
   * null until a model is set.
   */
  @Bindable
  protected HHDicomParamViewModel mParamModel;

  /**
   * Receives the views that the subclass has already located. _localFieldCount is how many
   * observable slots the library reserves for change listeners.
   */
  protected HhDicomParamChildViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView param1, TextView param2, TextView param3, TextView param4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.param1 = param1;
    this.param2 = param2;
    this.param3 = param3;
    this.param4 = param4;
  }

  public abstract void setParamModel(@Nullable HHDicomParamViewModel paramModel);

  @Nullable
  public HHDicomParamViewModel getParamModel() {
    return mParamModel;
  }

  @NonNull
  public static HhDicomParamChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which may be null when none has been set, so both
    // overloads end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhDicomParamChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false; with true the inflated view is
    // also added to root.
    return ViewDataBinding.<HhDicomParamChildViewBinding>inflateInternal(inflater, R.layout.hh_dicom_param_child_view, root, attachToRoot, component);
  }

  @NonNull
  public static HhDicomParamChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhDicomParamChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied and the caller must
    // attach the root view itself.
    return ViewDataBinding.<HhDicomParamChildViewBinding>inflateInternal(inflater, R.layout.hh_dicom_param_child_view, null, false, component);
  }

  public static HhDicomParamChildViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhDicomParamChildViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an hh_dicom_param_child_view inflation; the cast relies on the
    // library building this binding type for that layout id.
    return (HhDicomParamChildViewBinding)bind(component, view, R.layout.hh_dicom_param_child_view);
  }
}
