/*
 * Declares the binding for the hh_doctor_auth_pic layout and exposes its two image views as final
 * fields. Each inflate overload ends in inflateInternal with that layout id, either under a given
 * parent or detached, and bind wraps a view that was inflated earlier. The overloads that take no
 * component use the default component from DataBindingUtil.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public abstract class HhDoctorAuthPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authPic;

  @NonNull
  public final ImageView delete;

  /**
   * Subclasses pass in the views located in the inflated layout; the field count tells the base
   * class how many observable registrations to keep.
   */
  protected HhDoctorAuthPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authPic, ImageView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authPic = authPic;
    this.delete = delete;
  }

  @NonNull
  public static HhDoctorAuthPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhDoctorAuthPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the parent's layout parameters apply while the
    // caller decides when to attach the view.
    return ViewDataBinding.<HhDoctorAuthPicBinding>inflateInternal(inflater, R.layout.hh_doctor_auth_pic, root, attachToRoot, component);
  }

  @NonNull
  public static HhDoctorAuthPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhDoctorAuthPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<HhDoctorAuthPicBinding>inflateInternal(inflater, R.layout.hh_doctor_auth_pic, null, false, component);
  }

  public static HhDoctorAuthPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhDoctorAuthPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (HhDoctorAuthPicBinding)bind(component, view, R.layout.hh_doctor_auth_pic);
  }
}
