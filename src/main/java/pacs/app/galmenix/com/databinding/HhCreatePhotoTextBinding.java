/*
 * Exposes the views of the hh_create_photo_text layout as typed fields: a demo view, an EditText
 * and a thumbnail strip. It also holds the HHPhotoTextViewModel that drives those views. The
 * static inflate and bind methods pass that layout id to ViewDataBinding, which returns a subclass
 * instance implementing the abstract setViewModel. getViewModel returns the last model set,
 * possibly null.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoTextViewModel;
import pacs.app.galmenix.com.conslulation.create.widget.HHPhotoDemoView;
import pacs.app.galmenix.com.conslulation.create.widget.HHThumbnailView;

public abstract class HhCreatePhotoTextBinding extends ViewDataBinding {
  @NonNull
  public final HHPhotoDemoView demo;

  @NonNull
  public final EditText text;

  @NonNull
  public final HHThumbnailView uploadImages;

  @Bindable
  protected HHPhotoTextViewModel mViewModel;

  /**
   * The subclass passes 4 here, one observation slot each for the model's hint, content,
   * haveContent flag and the model itself.
   */
  protected HhCreatePhotoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HHPhotoDemoView demo, EditText text, HHThumbnailView uploadImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demo = demo;
    this.text = text;
    this.uploadImages = uploadImages;
  }

  public abstract void setViewModel(@Nullable HHPhotoTextViewModel viewModel);

  @Nullable
  public HHPhotoTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhCreatePhotoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhCreatePhotoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the view
    // itself.
    return ViewDataBinding.<HhCreatePhotoTextBinding>inflateInternal(inflater, R.layout.hh_create_photo_text, root, attachToRoot, component);
  }

  @NonNull
  public static HhCreatePhotoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhCreatePhotoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the inflated view carries no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<HhCreatePhotoTextBinding>inflateInternal(inflater, R.layout.hh_create_photo_text, null, false, component);
  }

  public static HhCreatePhotoTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhCreatePhotoTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an hh_create_photo_text layout.
    return (HhCreatePhotoTextBinding)bind(component, view, R.layout.hh_create_photo_text);
  }
}
