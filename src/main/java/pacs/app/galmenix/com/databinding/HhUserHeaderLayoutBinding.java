/*
 * Declares the header binding for the hh_user_header_layout layout, holding final references to
 * six views and a bindable HHUserViewModel. Each inflate overload without a component passes
 * DataBindingUtil's default component to the matching overload that takes one, and that overload
 * inflates the layout through inflateInternal. The bind overloads do the same for a view that is
 * already inflated. setViewModel is abstract, so a subclass decides how a new view model reaches
 * the views.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.widget.textView.HHBoldTextView;
import pacs.app.galmenix.com.user.viewModel.HHUserViewModel;

public abstract class HhUserHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView auth;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout iconBox;

  @NonNull
  public final HHBoldTextView name;

  @NonNull
  public final LinearLayout nameBox;

  /**
   * Read by getViewModel. It stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected HHUserViewModel mViewModel;

  protected HhUserHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView auth, TextView editBtn, ImageView icon, RelativeLayout iconBox, HHBoldTextView name,
      LinearLayout nameBox) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.auth = auth;
    this.editBtn = editBtn;
    this.icon = icon;
    this.iconBox = iconBox;
    this.name = name;
    this.nameBox = nameBox;
  }

  public abstract void setViewModel(@Nullable HHUserViewModel viewModel);

  @Nullable
  public HHUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhUserHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. The overloads without a root
    // below always pass null and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhUserHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhUserHeaderLayoutBinding>inflateInternal(inflater, R.layout.hh_user_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HhUserHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhUserHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout as the overload above, but never attached to any parent.
    return ViewDataBinding.<HhUserHeaderLayoutBinding>inflateInternal(inflater, R.layout.hh_user_header_layout, null, false, component);
  }

  public static HhUserHeaderLayoutBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhUserHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HhUserHeaderLayoutBinding)bind(component, view, R.layout.hh_user_header_layout);
  }
}
