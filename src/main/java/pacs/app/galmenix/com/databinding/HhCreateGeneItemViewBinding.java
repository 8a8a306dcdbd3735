/*
 * Declares the public face of the binding for the hh_create_gene_item_view layout: a RecyclerView
 * field, a bindable HHGeneItemViewModel and static inflate and bind helpers. Each helper without a
 * component passes DataBindingUtil's default component on to its overload that takes one. That
 * overload inflates or binds against the same layout resource.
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
import androidx.recyclerview.widget.RecyclerView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneItemViewModel;

public abstract class HhCreateGeneItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectItem;

  @Bindable
  protected HHGeneItemViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its observable slots from
   * it.
   */
  protected HhCreateGeneItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selectItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectItem = selectItem;
  }

  public abstract void setViewModel(@Nullable HHGeneItemViewModel viewModel);

  @Nullable
  public HHGeneItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhCreateGeneItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhCreateGeneItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhCreateGeneItemViewBinding>inflateInternal(inflater, R.layout.hh_create_gene_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HhCreateGeneItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhCreateGeneItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HhCreateGeneItemViewBinding>inflateInternal(inflater, R.layout.hh_create_gene_item_view, null, false, component);
  }

  public static HhCreateGeneItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhCreateGeneItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from hh_create_gene_item_view.
    return (HhCreateGeneItemViewBinding)bind(component, view, R.layout.hh_create_gene_item_view);
  }
}
