/*
 * Declares the typed binding for the hh_dicom_time_number layout: an arrow image, a date label, an
 * editable number field and a time container, plus the bound HHDicomTimeViewModel. The static
 * inflate and bind factories hand the layout id to the data binding library, which builds the
 * concrete subclass. That subclass implements setViewModel to store the model and schedule a
 * rebind.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomTimeViewModel;

public abstract class HhDicomTimeNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final EditText dicomNumber;

  @NonNull
  public final RelativeLayout timeLayout;

  /**
   * While this is null, user edits reach no model, because the subclass's text listeners read it
   * before writing back.
   */
  @Bindable
  protected HHDicomTimeViewModel mViewModel;

  /**
   * _localFieldCount sets how many observables the library can track for this binding.
   */
  protected HhDicomTimeNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView dateLabel, EditText dicomNumber, RelativeLayout timeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.dateLabel = dateLabel;
    this.dicomNumber = dicomNumber;
    this.timeLayout = timeLayout;
  }

  public abstract void setViewModel(@Nullable HHDicomTimeViewModel viewModel);

  @Nullable
  public HHDicomTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhDicomTimeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null, so both overloads end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhDicomTimeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false; with true the inflated view is
    // also added to root.
    return ViewDataBinding.<HhDicomTimeNumberBinding>inflateInternal(inflater, R.layout.hh_dicom_time_number, root, attachToRoot, component);
  }

  @NonNull
  public static HhDicomTimeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhDicomTimeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply and the caller must attach the
    // root view.
    return ViewDataBinding.<HhDicomTimeNumberBinding>inflateInternal(inflater, R.layout.hh_dicom_time_number, null, false, component);
  }

  public static HhDicomTimeNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhDicomTimeNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from hh_dicom_time_number; the cast relies on the library building
    // this binding type for that layout id.
    return (HhDicomTimeNumberBinding)bind(component, view, R.layout.hh_dicom_time_number);
  }
}
