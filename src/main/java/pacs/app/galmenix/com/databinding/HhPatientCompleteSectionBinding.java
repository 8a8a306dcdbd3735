/*
 * Abstract binding for the completed-records section layout, built by the data binding library
 * through the static factories. It has no views and no variables, so it carries only the root and
 * the shared ViewDataBinding machinery. Every overload ends in inflateInternal or bind with
 * R.layout.hh_patient_complete_section, and the short ones fill in DataBindingUtil's default
 * component.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

/**
 * Binding for hh_patient_complete_section, the fixed header above the completed records; it has no
 * variables and exposes no views.
 */
public abstract class HhPatientCompleteSectionBinding extends ViewDataBinding {

  protected HhPatientCompleteSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The subclass passes 0 local fields, as nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HhPatientCompleteSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhPatientCompleteSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type parameter of inflateInternal makes the cast implicit; attachToRoot decides whether
    // the new root is added to root.
    return ViewDataBinding.<HhPatientCompleteSectionBinding>inflateInternal(inflater, R.layout.hh_patient_complete_section, root, attachToRoot, component);
  }

  @NonNull
  public static HhPatientCompleteSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhPatientCompleteSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<HhPatientCompleteSectionBinding>inflateInternal(inflater, R.layout.hh_patient_complete_section, null, false, component);
  }

  public static HhPatientCompleteSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhPatientCompleteSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the layout id tells the library which binding
    // class to build over it.
    return (HhPatientCompleteSectionBinding)bind(component, view, R.layout.hh_patient_complete_section);
  }
}
