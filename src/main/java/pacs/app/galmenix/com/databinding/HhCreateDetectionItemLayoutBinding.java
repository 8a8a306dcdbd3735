/*
 * Base binding type for hh_create_detection_item_layout. It holds the selectItem list and the
 * HHDetectionGroupVM that the layout's expressions read. setViewModel is abstract, so storing the
 * model in mViewModel is left to a subclass. getViewModel only returns that field and is null
 * until it is set. The inflate and bind overloads all pass the same layout id to ViewDataBinding
 * and return the generated subclass cast to this type.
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

import pacs.app.galmenix.com.conslulation.create.viewModel.detection.HHDetectionGroupVM;

/**
 * Base binding for one detection group row: the sample part field and add button are bound to an
 * HHDetectionGroupVM, and the picked items are listed in selectItem.
 */
public abstract class HhCreateDetectionItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectItem;

  @Bindable
  protected HHDetectionGroupVM mViewModel;

  protected HhCreateDetectionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selectItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectItem = selectItem;
  }

  public abstract void setViewModel(@Nullable HHDetectionGroupVM viewModel);

  /**
   * Returns the stored model as it is, without triggering a rebind.
   */
  @Nullable
  public HHDetectionGroupVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhCreateDetectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhCreateDetectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HhCreateDetectionItemLayoutBinding)inflateInternal(inflater, pacs.app.galmenix.com.R.layout.hh_create_detection_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HhCreateDetectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhCreateDetectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (HhCreateDetectionItemLayoutBinding)inflateInternal(inflater, pacs.app.galmenix.com.R.layout.hh_create_detection_item_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout; the view model still has to be set afterwards.
   */
  public static HhCreateDetectionItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhCreateDetectionItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (HhCreateDetectionItemLayoutBinding)bind(bindingComponent, view, pacs.app.galmenix.com.R.layout.hh_create_detection_item_layout);
  }
}
