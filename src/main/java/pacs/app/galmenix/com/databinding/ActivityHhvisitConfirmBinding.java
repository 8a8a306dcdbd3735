/*
 * Declares the view holder for the visit-confirm layout, exposing its toolbar and a bindable
 * HHConfirmViewModel. The inflate and bind overloads all resolve to activity_hhvisit_confirm;
 * those without a component fall back to DataBindingUtil's default. The concrete subclass
 * implements setViewModel.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.visit.HHConfirmViewModel;

public abstract class ActivityHhvisitConfirmBinding extends ViewDataBinding {

  /**
   * Holds whatever setViewModel last stored; it is null until then.
   */
  @Bindable
  protected HHConfirmViewModel mViewModel;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityHhvisitConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The toolbar is located by the concrete subclass's view mapping and handed in here.
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable HHConfirmViewModel viewModel);

  @Nullable
  public HHConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHhvisitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHhvisitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityHhvisitConfirmBinding>inflateInternal(inflater, R.layout.activity_hhvisit_confirm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHhvisitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHhvisitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This inflates with no parent and does not attach, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityHhvisitConfirmBinding>inflateInternal(inflater, R.layout.activity_hhvisit_confirm, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityHhvisitConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHhvisitConfirmBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of activity_hhvisit_confirm. The cast assumes the binding found
    // for it is of this type.
    return (ActivityHhvisitConfirmBinding)bind(bindingComponent, view, R.layout.activity_hhvisit_confirm);
  }
}
