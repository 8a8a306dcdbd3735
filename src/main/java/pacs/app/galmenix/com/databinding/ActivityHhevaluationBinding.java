/*
 * Abstract binding for the evaluation screen's layout. It holds the six views the layout exposes,
 * including a MaterialRatingBar, a RecyclerView and a Toolbar, and the HHEvaViewModel variable,
 * whose setter a subclass implements. Each static inflate overload, and bind, routes to
 * ViewDataBinding with the activity_hhevaluation layout id. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.evaluation.HHEvaViewModel;

public abstract class ActivityHhevaluationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityHhevaluation;

  @NonNull
  public final MaterialRatingBar rating;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the view model that the subclass's setViewModel stores. getViewModel returns null until
   * that is called.
   */
  @Bindable
  protected HHEvaViewModel mViewModel;

  /**
   * _localFieldCount is handed to the base class as the number of observable slots the subclass
   * can register. Each view is stored exactly as passed.
   */
  protected ActivityHhevaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityHhevaluation, MaterialRatingBar rating, RecyclerView recycler,
      LinearLayout starLayout, Button submit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHhevaluation = activityHhevaluation;
    this.rating = rating;
    this.recycler = recycler;
    this.starLayout = starLayout;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable HHEvaViewModel viewModel);

  @Nullable
  public HHEvaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHhevaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, so the two produce the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityHhevaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHhevaluationBinding>inflateInternal(inflater, R.layout.activity_hhevaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHhevaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityHhevaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<ActivityHhevaluationBinding>inflateInternal(inflater, R.layout.activity_hhevaluation, null, false, component);
  }

  @NonNull
  public static ActivityHhevaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ActivityHhevaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast depends on activity_hhevaluation resolving
    // to this binding class.
    return (ActivityHhevaluationBinding)bind(component, view, R.layout.activity_hhevaluation);
  }
}
