/*
 * Declares the typed handle for the DICOM loading layout: a container, a status text, a
 * loaded-count text and a total-count text, plus a bindable HHDicomLoadingViewModel slot. Its
 * static inflate and bind methods go through the data-binding runtime with
 * R.layout.hh_dicom_loading_layout. The implementing subclass supplies setLoadingModel, which
 * feeds the model's fields into these views.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomLoadingViewModel;

public abstract class HhDicomLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadedText;

  /**
   * In the implementing class this container is the layout's root view, at binding slot 0.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView loadingState;

  @NonNull
  public final TextView totalText;

  /**
   * Set by setLoadingModel in the implementing class; getLoadingModel returns null until then.
   */
  @Bindable
  protected HHDicomLoadingViewModel mLoadingModel;

  protected HhDicomLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadedText, LinearLayout loadingLayout, TextView loadingState, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadedText = loadedText;
    this.loadingLayout = loadingLayout;
    this.loadingState = loadingState;
    this.totalText = totalText;
  }

  public abstract void setLoadingModel(@Nullable HHDicomLoadingViewModel loadingModel);

  @Nullable
  public HHDicomLoadingViewModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static HhDicomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. Every inflate overload ends in inflateInternal
    // with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhDicomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhDicomLoadingLayoutBinding>inflateInternal(inflater, R.layout.hh_dicom_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HhDicomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhDicomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<HhDicomLoadingLayoutBinding>inflateInternal(inflater, R.layout.hh_dicom_loading_layout, null, false, component);
  }

  public static HhDicomLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhDicomLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, and casts the runtime's result to this type.
    return (HhDicomLoadingLayoutBinding)bind(component, view, R.layout.hh_dicom_loading_layout);
  }
}
