/*
 * Declares the public side of the expert header binding: the icon, mPrice, name and priceLine
 * views it exposes, the bindable header model, and static factories that inflate
 * R.layout.hh_expert_info_header or attach to an existing view. Every inflate and bind overload
 * passes into one ViewDataBinding entry point, using the default DataBindingComponent when none is
 * given. The concrete subclass supplies setHeaderModel and the binding logic.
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

import com.github.siyamed.shapeimageview.CircularImageView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.view.HHDetailPriceView;

public abstract class HhExpertInfoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView icon;

  @NonNull
  public final HHDetailPriceView mPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final View priceLine;

  /**
   * Written by the subclass's setHeaderModel. getHeaderModel returns it as stored and may return
   * null.
   */
  @Bindable
  protected HHExpertInfo mHeaderModel;

  protected HhExpertInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView icon, HHDetailPriceView mPrice, TextView name, View priceLine) {
    // _localFieldCount is the number of observable fields the subclass tracks; the views arrive
    // already found.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.mPrice = mPrice;
    this.name = name;
    this.priceLine = priceLine;
  }

  public abstract void setHeaderModel(@Nullable HHExpertInfo headerModel);

  @Nullable
  public HHExpertInfo getHeaderModel() {
    return mHeaderModel;
  }

  @NonNull
  public static HhExpertInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhExpertInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhExpertInfoHeaderBinding>inflateInternal(inflater, R.layout.hh_expert_info_header, root, attachToRoot, component);
  }

  @NonNull
  public static HhExpertInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root receives no parent layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhExpertInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HhExpertInfoHeaderBinding>inflateInternal(inflater, R.layout.hh_expert_info_header, null, false, component);
  }

  @NonNull
  public static HhExpertInfoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhExpertInfoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an hh_expert_info_header layout; the layout id selects
    // the binding class used for the cast.
    return (HhExpertInfoHeaderBinding)bind(component, view, R.layout.hh_expert_info_header);
  }
}
