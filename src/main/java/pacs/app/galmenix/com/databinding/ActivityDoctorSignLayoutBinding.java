/*
 * Holds the views of the doctor signature layout as public final fields: two RelativeLayout bars,
 * three buttons, a DrawView canvas, an ImageView and a title TextView, plus a SignVM slot.
 * Instances come from the inflate and bind overloads. All of them resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_doctor_sign_layout, and
 * DataBindingUtil's default component is used when none is passed. Unlike the auth binding it has
 * no nested binding, so the constructor only stores references. setViewModel stays abstract for a
 * subclass to supply.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.byox.drawview.views.DrawView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.sign.SignVM;

public abstract class ActivityDoctorSignLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button close;

  @NonNull
  public final Button delBtn;

  @NonNull
  public final DrawView draw;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ImageView sign;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLayout;

  @Bindable
  protected SignVM mViewModel;

  /**
   * No setContainedBinding call follows, since none of these fields is itself a binding.
   */
  protected ActivityDoctorSignLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomLayout, Button close, Button delBtn, DrawView draw,
      Button saveBtn, ImageView sign, TextView title, RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.close = close;
    this.delBtn = delBtn;
    this.draw = draw;
    this.saveBtn = saveBtn;
    this.sign = sign;
    this.title = title;
    this.topLayout = topLayout;
  }

  public abstract void setViewModel(@Nullable SignVM viewModel);

  @Nullable
  public SignVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDoctorSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overload it calls is deprecated only because it takes the
    // component as a plain Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDoctorSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal producing the binding registered for
    // activity_doctor_sign_layout.
    return (ActivityDoctorSignLayoutBinding)ViewDataBinding.<ActivityDoctorSignLayoutBinding>inflateInternal(inflater, R.layout.activity_doctor_sign_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDoctorSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return (ActivityDoctorSignLayoutBinding)ViewDataBinding.<ActivityDoctorSignLayoutBinding>inflateInternal(inflater, R.layout.activity_doctor_sign_layout, null, false, component);
  }

  public static ActivityDoctorSignLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDoctorSignLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an activity_doctor_sign_layout tree for the cast to
    // succeed.
    return (ActivityDoctorSignLayoutBinding)bind(component, view, R.layout.activity_doctor_sign_layout);
  }
}
