/*
 * Base binding for the upload list item layout: it holds the error background, error icon, error
 * tips container, item image, selection checkbox and video icon as final fields, plus the
 * HHUploadViewModel that a subclass applies to them. Each inflate overload ends in inflateInternal
 * with the hh_upload_image_list_item layout, and the shorter forms pass the default binding
 * component. bind attaches to a view that was already inflated from that layout. The model can be
 * set only through the abstract setViewModel.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHUploadViewModel;

public abstract class HhUploadImageListItemBinding extends ViewDataBinding {
  @NonNull
  public final View errorBg;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final RelativeLayout errorTips;

  @NonNull
  public final ImageView item;

  @NonNull
  public final CheckBox select;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Holds the model that a subclass last stored; getViewModel returns it as is, or null when none
   * was stored.
   */
  @Bindable
  protected HHUploadViewModel mViewModel;

  /**
   * Each view argument becomes the public final field of the same name; _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  protected HhUploadImageListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View errorBg, ImageView errorIcon, RelativeLayout errorTips,
      ImageView item, CheckBox select, ImageView videoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorBg = errorBg;
    this.errorIcon = errorIcon;
    this.errorTips = errorTips;
    this.item = item;
    this.select = select;
    this.videoIcon = videoIcon;
  }

  public abstract void setViewModel(@Nullable HHUploadViewModel viewModel);

  @Nullable
  public HHUploadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhUploadImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HhUploadImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass unchanged to inflateInternal.
    return ViewDataBinding.<HhUploadImageListItemBinding>inflateInternal(inflater, R.layout.hh_upload_image_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HhUploadImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HhUploadImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must add the returned root view itself.
    return ViewDataBinding.<HhUploadImageListItemBinding>inflateInternal(inflater, R.layout.hh_upload_image_list_item, null, false, component);
  }

  public static HhUploadImageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HhUploadImageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view came from hh_upload_image_list_item.
    return (HhUploadImageListItemBinding)bind(component, view, R.layout.hh_upload_image_list_item);
  }
}
