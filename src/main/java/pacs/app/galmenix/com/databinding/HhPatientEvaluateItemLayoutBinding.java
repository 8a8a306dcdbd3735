/*
 * Typed binding for one evaluation row. The generated subclass maps the three views into the
 * protected constructor and implements the three setters. The bindable fields back the variables
 * hideEndText, vm and context. The getters return these fields as stored, so each one is null
 * until its setter has been called. The static factories inflate or bind
 * R.layout.hh_patient_evaluate_item_layout, and the short overloads fill in DataBindingUtil's
 * default component.
 */
package pacs.app.galmenix.com.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.data.model.StageItemData;

/**
 * Typed binding for hh_patient_evaluate_item_layout: the title, the state text and the arrow of one
 * evaluation row, with the hideEndText, vm and context variables.
 */
public abstract class HhPatientEvaluateItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  /**
   * A boxed Boolean, so it is null until set; the setter takes the same boxed type.
   */
  @Bindable
  protected Boolean mHideEndText;

  /**
   * The row's data, which the layout's expressions read.
   */
  @Bindable
  protected StageItemData mVm;

  /**
   * The binding keeps a strong reference to this context until it is replaced.
   */
  @Bindable
  protected Context mContext;

  protected HhPatientEvaluateItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView state, TextView title) {
    // The subclass passes the views it found by id; the fields are final and never change after
    // this.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.state = state;
    this.title = title;
  }

  /**
   * True hides the state text, as the paper list does.
   */
  public abstract void setHideEndText(@Nullable Boolean hideEndText);

  @Nullable
  public Boolean getHideEndText() {
    return mHideEndText;
  }

  public abstract void setVm(@Nullable StageItemData vm);

  @Nullable
  public StageItemData getVm() {
    return mVm;
  }

  /**
   * Only the state text reads the context, through vm.stateStr.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static HhPatientEvaluateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhPatientEvaluateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself, as a list adapter does.
    return ViewDataBinding.<HhPatientEvaluateItemLayoutBinding>inflateInternal(inflater, R.layout.hh_patient_evaluate_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HhPatientEvaluateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhPatientEvaluateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes have no parent to build params from.
    return ViewDataBinding.<HhPatientEvaluateItemLayoutBinding>inflateInternal(inflater, R.layout.hh_patient_evaluate_item_layout, null, false, component);
  }

  public static HhPatientEvaluateItemLayoutBinding bind(@NonNull View view) {
    // Binds over a view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhPatientEvaluateItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of hh_patient_evaluate_item_layout.
    return (HhPatientEvaluateItemLayoutBinding)bind(component, view, R.layout.hh_patient_evaluate_item_layout);
  }
}
