/*
 * Declares the typed binding for the hh_dicom_window_view layout. It exposes the DICOM view, the
 * loading view, the parameter view, the vertical seek bar with its wrapper and a slider label,
 * plus the bound HHDicomWindowViewModel. Callers get an instance through the static inflate or
 * bind factories, which pass the layout id to the data binding library. Setting the model is left
 * to a concrete subclass, and getViewModel returns whatever that subclass stored.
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

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.widget.HHDicomLoadingView;
import pacs.app.galmenix.com.dicom.widget.HHDicomParamView;
import pacs.app.galmenix.com.dicom.widget.HHDicomView;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomWindowViewModel;

public abstract class HhDicomWindowViewBinding extends ViewDataBinding {
  @NonNull
  public final HHDicomView dicomView;

  @NonNull
  public final HHDicomLoadingView loadingLayout;

  @NonNull
  public final VerticalSeekBar mySeekBar;

  @NonNull
  public final HHDicomParamView paramView;

  @NonNull
  public final VerticalSeekBarWrapper sliderLayout;

  @NonNull
  public final TextView sliderText;

  /**
   * Stays null until a subclass stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected HHDicomWindowViewModel mViewModel;

  /**
   * Each view argument is assigned once to a final field, so these references stay fixed for the
   * life of the binding.
   */
  protected HhDicomWindowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HHDicomView dicomView, HHDicomLoadingView loadingLayout, VerticalSeekBar mySeekBar,
      HHDicomParamView paramView, VerticalSeekBarWrapper sliderLayout, TextView sliderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dicomView = dicomView;
    this.loadingLayout = loadingLayout;
    this.mySeekBar = mySeekBar;
    this.paramView = paramView;
    this.sliderLayout = sliderLayout;
    this.sliderText = sliderText;
  }

  public abstract void setViewModel(@Nullable HHDicomWindowViewModel viewModel);

  @Nullable
  public HHDicomWindowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhDicomWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null, so both overloads end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhDicomWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false; with true the inflated view is
    // also added to root.
    return ViewDataBinding.<HhDicomWindowViewBinding>inflateInternal(inflater, R.layout.hh_dicom_window_view, root, attachToRoot, component);
  }

  @NonNull
  public static HhDicomWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhDicomWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view and no container
    // layout params apply.
    return ViewDataBinding.<HhDicomWindowViewBinding>inflateInternal(inflater, R.layout.hh_dicom_window_view, null, false, component);
  }

  public static HhDicomWindowViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhDicomWindowViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from hh_dicom_window_view; the cast relies on the library
    // building this binding type for that layout id.
    return (HhDicomWindowViewBinding)bind(component, view, R.layout.hh_dicom_window_view);
  }
}
