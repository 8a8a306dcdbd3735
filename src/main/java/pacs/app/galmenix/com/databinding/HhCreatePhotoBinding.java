/*
 * Exposes the views of the hh_create_photo layout as typed fields: a demo view, an add-photo icon
 * and a thumbnail strip. It also holds the HHPhotoViewModel that drives those views. The static
 * inflate and bind methods all pass the layout id to ViewDataBinding, which returns an instance of
 * a subclass. That subclass implements the abstract setViewModel, which registers observers and
 * schedules a rebind. getViewModel returns whatever was last set, which may be null.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoViewModel;
import pacs.app.galmenix.com.conslulation.create.widget.HHPhotoDemoView;
import pacs.app.galmenix.com.conslulation.create.widget.HHThumbnailView;

public abstract class HhCreatePhotoBinding extends ViewDataBinding {
  @NonNull
  public final HHPhotoDemoView demo;

  @NonNull
  public final ImageView hhAddNewPhotoIcon;

  @NonNull
  public final HHThumbnailView uploadImages;

  @Bindable
  protected HHPhotoViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 2, one
   * slot for the view model and one for its haveContent flag.
   */
  protected HhCreatePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HHPhotoDemoView demo, ImageView hhAddNewPhotoIcon, HHThumbnailView uploadImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demo = demo;
    this.hhAddNewPhotoIcon = hhAddNewPhotoIcon;
    this.uploadImages = uploadImages;
  }

  public abstract void setViewModel(@Nullable HHPhotoViewModel viewModel);

  @Nullable
  public HHPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhCreatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that fills in the default binding component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhCreatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<HhCreatePhotoBinding>inflateInternal(inflater, R.layout.hh_create_photo, root, attachToRoot, component);
  }

  @NonNull
  public static HhCreatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhCreatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<HhCreatePhotoBinding>inflateInternal(inflater, R.layout.hh_create_photo, null, false, component);
  }

  public static HhCreatePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhCreatePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an hh_create_photo layout.
    return (HhCreatePhotoBinding)bind(component, view, R.layout.hh_create_photo);
  }
}
