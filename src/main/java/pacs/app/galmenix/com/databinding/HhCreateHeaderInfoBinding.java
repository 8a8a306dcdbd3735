/*
 * Abstract binding for the hh_create_header_info layout. It exposes four of the layout's views as
 * public final fields and holds an HHeaderViewModel under the variable name headerModel. The
 * generated subclass finds the views, passes them into the constructor and implements
 * setHeaderModel. The static inflate and bind overloads without a component use DataBindingUtil's
 * default component, and each overload ends in inflateInternal or bind with the same layout id.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHeaderViewModel;

public abstract class HhCreateHeaderInfoBinding extends ViewDataBinding {
  /**
   * These view fields are set once in the constructor and stay fixed for the life of the binding.
   */
  public final Button changeBtn;

  public final TextView expertName;

  public final View line;

  public final LinearLayout notifyPay;

  @Bindable
  protected HHeaderViewModel mHeaderModel;

  /**
   * The views are supplied by the subclass, which finds them in the inflated layout.
   */
  protected HhCreateHeaderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changeBtn, TextView expertName, View line, LinearLayout notifyPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBtn = changeBtn;
    this.expertName = expertName;
    this.line = line;
    this.notifyPay = notifyPay;
  }

  public abstract void setHeaderModel(@Nullable HHeaderViewModel ViewModel);

  @Nullable
  public HHeaderViewModel getHeaderModel() {
    return mHeaderModel;
  }

  @NonNull
  public static HhCreateHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhCreateHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<HhCreateHeaderInfoBinding>inflateInternal(inflater, pacs.app.galmenix.com.R.layout.hh_create_header_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HhCreateHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhCreateHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent given, the caller must attach the returned root view.
    return ViewDataBinding.<HhCreateHeaderInfoBinding>inflateInternal(inflater, pacs.app.galmenix.com.R.layout.hh_create_header_info, null, false, bindingComponent);
  }

  @NonNull
  public static HhCreateHeaderInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhCreateHeaderInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from hh_create_header_info.
    return (HhCreateHeaderInfoBinding)bind(bindingComponent, view, pacs.app.galmenix.com.R.layout.hh_create_header_info);
  }
}
