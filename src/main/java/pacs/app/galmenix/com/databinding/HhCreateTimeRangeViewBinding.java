/*
 * Declares the typed handle for the time-range layout: three buttons for the date, start time and
 * end time, plus a bindable HHTimeRangeVM slot. The static inflate and bind methods go through the
 * data-binding runtime with R.layout.hh_create_time_range_view. The implementing subclass supplies
 * setViewModel, which pushes the model's values and click handlers into the buttons.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHTimeRangeVM;

public abstract class HhCreateTimeRangeViewBinding extends ViewDataBinding {
  @NonNull
  public final Button date;

  @NonNull
  public final Button endTime;

  @NonNull
  public final Button startTime;

  /**
   * Set by setViewModel in the implementing class; getViewModel only reads it back, so it returns
   * null until a model is set.
   */
  @Bindable
  protected HHTimeRangeVM mViewModel;

  protected HhCreateTimeRangeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button date, Button endTime, Button startTime) {
    // _localFieldCount sizes the observer slots that the subclass registers into.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.endTime = endTime;
    this.startTime = startTime;
  }

  public abstract void setViewModel(@Nullable HHTimeRangeVM viewModel);

  @Nullable
  public HHTimeRangeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HhCreateTimeRangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes DataBindingUtil's default component. root may be null, and attachToRoot
    // has the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhCreateTimeRangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhCreateTimeRangeViewBinding>inflateInternal(inflater, R.layout.hh_create_time_range_view, root, attachToRoot, component);
  }

  @NonNull
  public static HhCreateTimeRangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhCreateTimeRangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached.
    return ViewDataBinding.<HhCreateTimeRangeViewBinding>inflateInternal(inflater, R.layout.hh_create_time_range_view, null, false, component);
  }

  public static HhCreateTimeRangeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhCreateTimeRangeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, and casts the runtime's result to this type.
    return (HhCreateTimeRangeViewBinding)bind(component, view, R.layout.hh_create_time_range_view);
  }
}
