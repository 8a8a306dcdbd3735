/*
 * Declares the binding base for the activity_hhpay layout. It holds final references to eleven
 * views of that layout and one bindable HHPayViewModel field, and offers static inflate and bind
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_hhpay, and both bind overloads pass the same layout id to the inherited bind
 * and cast the result to this type. setViewModel is left abstract so a subclass can store the
 * model and schedule its own view updates.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.byox.drawview.views.DrawView;
import com.flipboard.bottomsheet.BottomSheetLayout;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.pay.HHPayViewModel;

public abstract class ActivityHhpayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityHhpat;

  @NonNull
  public final BottomSheetLayout bottom;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final View line;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final LinearLayout payInfo;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final ImageView signImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nullable model read by getViewModel; setViewModel implementations assign it, and the subclass
   * reads it on every rebind.
   */
  @Bindable
  protected HHPayViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable model
   * fields the subclass will register. The views arrive already found and cast, and are stored as
   * given in the public finals.
   */
  protected ActivityHhpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityHhpat, BottomSheetLayout bottom, TextView couponTitle,
      DrawView drawView, View line, Button payBtn, LinearLayout payInfo, LinearLayout phoneLayout,
      LinearLayout protocolLayout, ImageView signImage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHhpat = activityHhpat;
    this.bottom = bottom;
    this.couponTitle = couponTitle;
    this.drawView = drawView;
    this.line = line;
    this.payBtn = payBtn;
    this.payInfo = payInfo;
    this.phoneLayout = phoneLayout;
    this.protocolLayout = protocolLayout;
    this.signImage = signImage;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null; ActivityHhpayBindingImpl stores the value in mViewModel and then requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable HHPayViewModel viewModel);

  @Nullable
  public HHPayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated hierarchy is added
   * to root.
   */
  @NonNull
  public static ActivityHhpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHhpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHhpayBinding>inflateInternal(inflater, R.layout.activity_hhpay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static ActivityHhpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHhpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHhpayBinding>inflateInternal(inflater, R.layout.activity_hhpay, null, false, component);
  }

  /**
   * Binds a view that already holds the activity_hhpay layout instead of inflating a new one.
   */
  public static ActivityHhpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHhpayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHhpayBinding)bind(component, view, R.layout.activity_hhpay);
  }
}
