/*
 * Declares the named views of the hh_price_view layout and the HHPriceViewModel slot, and offers
 * static ways to get a binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.hh_price_view, and bind casts what ViewDataBinding's bind returns for a view that
 * is already inflated. Overloads without a component fill in DataBindingUtil's default component.
 * A subclass must implement setModel so that storing a model also schedules the views to refresh.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.view.HHPriceViewModel;
import pacs.app.galmenix.com.uikit.widget.HHStrikeTextView;

public abstract class HhPriceViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView hhExpertListPriceText;

  @NonNull
  public final HHStrikeTextView oldPrice;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout showPriceLayout;

  /**
   * Written only through setModel in a subclass; getModel hands it back as stored, which may be
   * null.
   */
  @Bindable
  protected HHPriceViewModel mModel;

  protected HhPriceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hhExpertListPriceText, HHStrikeTextView oldPrice, LinearLayout priceLayout,
      LinearLayout showPriceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hhExpertListPriceText = hhExpertListPriceText;
    this.oldPrice = oldPrice;
    this.priceLayout = priceLayout;
    this.showPriceLayout = showPriceLayout;
  }

  public abstract void setModel(@Nullable HHPriceViewModel model);

  @Nullable
  public HHPriceViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static HhPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when it is false a non-null root
    // still supplies the layout parameters for it.
    return ViewDataBinding.<HhPriceViewBinding>inflateInternal(inflater, R.layout.hh_price_view, root, attachToRoot, component);
  }

  @NonNull
  public static HhPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhPriceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<HhPriceViewBinding>inflateInternal(inflater, R.layout.hh_price_view, null, false, component);
  }

  public static HhPriceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhPriceViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HhPriceViewBinding)bind(component, view, R.layout.hh_price_view);
  }
}
