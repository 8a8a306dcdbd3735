/*
 * Base binding for the thumbnail layout: it holds the top, center and bottom RoundedImageViews and
 * a TextView as final fields, plus the HHThumbnailViewModel that a subclass applies to them. Each
 * inflate overload ends in inflateInternal with the hh_thumbnail_view layout, and the shorter
 * forms pass the default binding component. bind attaches to a view that was already inflated from
 * that layout. The model is set only through the abstract setViewModel, so the subclass can mark
 * its views for rebinding.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHThumbnailViewModel;

public abstract class HhThumbnailViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView bottom;

  @NonNull
  public final RoundedImageView center;

  @NonNull
  public final TextView text;

  @NonNull
  public final RoundedImageView top;

  @Bindable
  protected HHThumbnailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the thumbnail
   * implementation passes 6.
   */
  protected HhThumbnailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView bottom, RoundedImageView center, TextView text, RoundedImageView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.center = center;
    this.text = text;
    this.top = top;
  }

  public abstract void setViewModel(@Nullable HHThumbnailViewModel viewModel);

  @Nullable
  public HHThumbnailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HhThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass unchanged to inflateInternal along with the caller's component.
    return ViewDataBinding.<HhThumbnailViewBinding>inflateInternal(inflater, R.layout.hh_thumbnail_view, root, attachToRoot, component);
  }

  @NonNull
  public static HhThumbnailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HhThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned views stay unattached, and the caller
    // must add them.
    return ViewDataBinding.<HhThumbnailViewBinding>inflateInternal(inflater, R.layout.hh_thumbnail_view, null, false, component);
  }

  public static HhThumbnailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HhThumbnailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from hh_thumbnail_view.
    return (HhThumbnailViewBinding)bind(component, view, R.layout.hh_thumbnail_view);
  }
}
