/*
 * Declares the binding for the hh_expert_detail_price layout. It exposes a title text view and a
 * tips text view, and holds an HHDetailPriceViewModel that a subclass stores through setModel. The
 * inflate overloads either place the view under a given parent or inflate it detached, and all of
 * them end in inflateInternal with this layout id; bind wraps a view inflated earlier. Overloads
 * that take no component use the default one from DataBindingUtil.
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

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.view.HHDetailPriceViewModel;

public abstract class HhExpertDetailPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView normalTitle;

  @NonNull
  public final TextView tips;

  /**
   * Marked bindable so that replacing the model can be announced as a property change; it is null
   * until setModel is first called.
   */
  @Bindable
  protected HHDetailPriceViewModel mModel;

  protected HhExpertDetailPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView normalTitle, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normalTitle = normalTitle;
    this.tips = tips;
  }

  public abstract void setModel(@Nullable HHDetailPriceViewModel model);

  @Nullable
  public HHDetailPriceViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static HhExpertDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhExpertDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false applies the parent's layout parameters but leaves
    // attaching the view to the caller.
    return ViewDataBinding.<HhExpertDetailPriceBinding>inflateInternal(inflater, R.layout.hh_expert_detail_price, root, attachToRoot, component);
  }

  @NonNull
  public static HhExpertDetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhExpertDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HhExpertDetailPriceBinding>inflateInternal(inflater, R.layout.hh_expert_detail_price, null, false, component);
  }

  public static HhExpertDetailPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhExpertDetailPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (HhExpertDetailPriceBinding)bind(component, view, R.layout.hh_expert_detail_price);
  }
}
