/*
 * Declares the wallet home binding for the hh_wallet_home_layout layout. It holds final references
 * to its buttons, text views, broadcast view and toolbar, plus an HHWalletHomeViewModel that a
 * subclass applies through the abstract setViewModel. Static inflate overloads without a component
 * fill in DataBindingUtil's default one and delegate to those that take it, which inflate the
 * layout through inflateInternal. The bind overloads do the same for a view that is already
 * inflated.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.widget.HHBroadcastView;
import pacs.app.galmenix.com.user.wallet.HHWalletHomeViewModel;

public abstract class HhWalletHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button addUserInfo;

  @NonNull
  public final HHBroadcastView broadcastView;

  @NonNull
  public final Button getMoney;

  @NonNull
  public final TextView mNumber;

  @NonNull
  public final Button pointBuy;

  @NonNull
  public final TextView protocolTip;

  @NonNull
  public final Button qa;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewModel. It is null until a subclass's setViewModel stores one.
   */
  @Bindable
  protected HHWalletHomeViewModel mViewModel;

  protected HhWalletHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addUserInfo, HHBroadcastView broadcastView, Button getMoney, TextView mNumber,
      Button pointBuy, TextView protocolTip, Button qa, Toolbar toolbar) {
    // _localFieldCount is passed on unchanged; it is the number of observable slots a subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.addUserInfo = addUserInfo;
    this.broadcastView = broadcastView;
    this.getMoney = getMoney;
    this.mNumber = mNumber;
    this.pointBuy = pointBuy;
    this.protocolTip = protocolTip;
    this.qa = qa;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable HHWalletHomeViewModel viewModel);

  @Nullable
  public HHWalletHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhWalletHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhWalletHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhWalletHomeLayoutBinding>inflateInternal(inflater, R.layout.hh_wallet_home_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HhWalletHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhWalletHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<HhWalletHomeLayoutBinding>inflateInternal(inflater, R.layout.hh_wallet_home_layout, null, false, component);
  }

  public static HhWalletHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhWalletHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for the view to this type, using the hh_wallet_home_layout id.
    return (HhWalletHomeLayoutBinding)bind(component, view, R.layout.hh_wallet_home_layout);
  }
}
