/*
 * Declares the binding type for the gene info layout: a bindable HHGeneViewModel with a getter, an
 * abstract setter for the subclass, and static inflate and bind factories for
 * R.layout.hh_create_gene_info. The overloads without a component argument forward to deprecated
 * ones with DataBindingUtil's default component. Those perform the inflate or bind and cast the
 * result.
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
import pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneViewModel;

public abstract class HhCreateGeneInfoBinding extends ViewDataBinding {
  @Bindable
  protected HHGeneViewModel mViewModel;

  protected HhCreateGeneInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HHGeneViewModel viewModel);

  @Nullable
  public HHGeneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhCreateGeneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through; with attachToRoot true the root is added to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhCreateGeneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HhCreateGeneInfoBinding)inflateInternal(inflater, R.layout.hh_create_gene_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HhCreateGeneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhCreateGeneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with no parent, so the caller must add the root to a container.
    return (HhCreateGeneInfoBinding)inflateInternal(inflater, R.layout.hh_create_gene_info, null, false, bindingComponent);
  }

  public static HhCreateGeneInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhCreateGeneInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (HhCreateGeneInfoBinding)bind(bindingComponent, view, R.layout.hh_create_gene_info);
  }
}
