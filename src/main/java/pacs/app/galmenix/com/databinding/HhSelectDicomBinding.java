/*
 * Declares the named views of the hh_select_dicom layout (dicomInfo, notifyUpload and tips) and
 * the HHDicomViewModel slot. Its static inflate and bind methods pass R.layout.hh_select_dicom,
 * plus DataBindingUtil's default component when none is given, on to ViewDataBinding. The subclass
 * decides how setViewModel registers the model and refreshes the views, and getViewModel only
 * returns what was last stored.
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
import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomViewModel;
import pacs.app.galmenix.com.conslulation.create.widget.HHDicomInfoView;

public abstract class HhSelectDicomBinding extends ViewDataBinding {
  @NonNull
  public final HHDicomInfoView dicomInfo;

  @NonNull
  public final LinearLayout notifyUpload;

  @NonNull
  public final TextView tips;

  /**
   * Null until setViewModel is called, and null again if null is passed to it.
   */
  @Bindable
  protected HHDicomViewModel mViewModel;

  protected HhSelectDicomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HHDicomInfoView dicomInfo, LinearLayout notifyUpload, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dicomInfo = dicomInfo;
    this.notifyUpload = notifyUpload;
    this.tips = tips;
  }

  public abstract void setViewModel(@Nullable HHDicomViewModel viewModel);

  @Nullable
  public HHDicomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhSelectDicomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhSelectDicomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<HhSelectDicomBinding>inflateInternal(inflater, R.layout.hh_select_dicom, root, attachToRoot, component);
  }

  @NonNull
  public static HhSelectDicomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhSelectDicomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<HhSelectDicomBinding>inflateInternal(inflater, R.layout.hh_select_dicom, null, false, component);
  }

  public static HhSelectDicomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhSelectDicomBinding bind(@NonNull View view, @Nullable Object component) {
    return (HhSelectDicomBinding)bind(component, view, R.layout.hh_select_dicom);
  }
}
