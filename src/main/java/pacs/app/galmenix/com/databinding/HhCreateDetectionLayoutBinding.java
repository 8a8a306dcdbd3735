/*
 * Declares the binding type for the detection layout: three public LinearLayout handles for add,
 * items and remove, and a bindable HHDetectionView, plus static inflate and bind factories. Each
 * factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. The twin inflates or binds R.layout.hh_create_detection_layout and casts the
 * result. setMainContext is left to the subclass, which wires the click listeners.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.widget.detection.HHDetectionView;

public abstract class HhCreateDetectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addItem;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final LinearLayout removeItem;

  @Bindable
  protected HHDetectionView mMainContext;

  protected HhCreateDetectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addItem, LinearLayout itemsLayout, LinearLayout removeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItem = addItem;
    this.itemsLayout = itemsLayout;
    this.removeItem = removeItem;
  }

  public abstract void setMainContext(@Nullable HHDetectionView mainContext);

  @Nullable
  public HHDetectionView getMainContext() {
    return mMainContext;
  }

  @NonNull
  public static HhCreateDetectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhCreateDetectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go to the inflater unchanged; with attachToRoot false the caller adds
    // the returned root view itself.
    return (HhCreateDetectionLayoutBinding)inflateInternal(inflater, R.layout.hh_create_detection_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HhCreateDetectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhCreateDetectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must place the returned root in a
    // container.
    return (HhCreateDetectionLayoutBinding)inflateInternal(inflater, R.layout.hh_create_detection_layout, null, false, bindingComponent);
  }

  public static HhCreateDetectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhCreateDetectionLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout, using the given component.
    return (HhCreateDetectionLayoutBinding)bind(bindingComponent, view, R.layout.hh_create_detection_layout);
  }
}
