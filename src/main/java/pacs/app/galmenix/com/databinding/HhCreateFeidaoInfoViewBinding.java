/*
 * Declares the binding type for the feidao info layout, holding a bindable HHFeidaoInfoViewModel
 * and static inflate and bind factories. Factories without a component argument pass
 * DataBindingUtil's default component to their deprecated twins. Those inflate or bind
 * R.layout.hh_create_feidao_info_view and cast the result. setViewModel is left to the subclass,
 * which also observes the model.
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
import pacs.app.galmenix.com.conslulation.create.viewModel.HHFeidaoInfoViewModel;

public abstract class HhCreateFeidaoInfoViewBinding extends ViewDataBinding {
  @Bindable
  protected HHFeidaoInfoViewModel mViewModel;

  protected HhCreateFeidaoInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HHFeidaoInfoViewModel viewModel);

  @Nullable
  public HHFeidaoInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhCreateFeidaoInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhCreateFeidaoInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot reach the inflater unchanged; with attachToRoot true the root is added
    // to root.
    return (HhCreateFeidaoInfoViewBinding)inflateInternal(inflater, R.layout.hh_create_feidao_info_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HhCreateFeidaoInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhCreateFeidaoInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return (HhCreateFeidaoInfoViewBinding)inflateInternal(inflater, R.layout.hh_create_feidao_info_view, null, false, bindingComponent);
  }

  public static HhCreateFeidaoInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhCreateFeidaoInfoViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view from this layout, using the given component.
    return (HhCreateFeidaoInfoViewBinding)bind(bindingComponent, view, R.layout.hh_create_feidao_info_view);
  }
}
