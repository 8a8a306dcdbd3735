/*
 * Base type for the immuno item layout's binding. It exposes that layout's RecyclerView and holds
 * the item view model. The static inflate and bind methods all lead to
 * R.layout.hh_create_immuno_item_info_view. The overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass supplies setViewModel and does the
 * actual binding.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.immuno.HHImmunoItemViewModel;

public abstract class HhCreateImmunoItemInfoViewBinding extends ViewDataBinding {
  public final RecyclerView selectItem;

  @Bindable
  protected HHImmunoItemViewModel mViewModel;

  protected HhCreateImmunoItemInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView selectItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectItem = selectItem;
  }

  public abstract void setViewModel(@Nullable HHImmunoItemViewModel viewModel);

  @Nullable
  public HHImmunoItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the view is not added to
   * it.
   */
  public static HhCreateImmunoItemInfoViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhCreateImmunoItemInfoViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<HhCreateImmunoItemInfoViewBinding>inflateInternal(inflater, R.layout.hh_create_immuno_item_info_view, root, attachToRoot, bindingComponent);
  }

  public static HhCreateImmunoItemInfoViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhCreateImmunoItemInfoViewBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<HhCreateImmunoItemInfoViewBinding>inflateInternal(inflater, R.layout.hh_create_immuno_item_info_view, null, false, bindingComponent);
  }

  /**
   * The view must be the root of this layout, or the lookup and the cast will not yield this type.
   */
  public static HhCreateImmunoItemInfoViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhCreateImmunoItemInfoViewBinding bind(View view, Object bindingComponent) {
    return (HhCreateImmunoItemInfoViewBinding)bind(bindingComponent, view, R.layout.hh_create_immuno_item_info_view);
  }
}
