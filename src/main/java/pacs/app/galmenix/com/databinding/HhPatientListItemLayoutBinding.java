/*
 * Declares the five views and two bindable variables (patient, context) of a patient list row,
 * plus static factories that inflate or bind R.layout.hh_patient_list_item_layout. The concrete
 * subclass supplies the setters and the pass that copies values into the views; the getters return
 * whatever the last setter stored. Every factory goes through ViewDataBinding's inflateInternal or
 * bind, falling back to DataBindingUtil's default component when none is passed.
 */
package pacs.app.galmenix.com.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.entity.PatientListItem;

public abstract class HhPatientListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView diagnosis;

  @NonNull
  public final AppCompatImageView hhSfIcon;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView patientName;

  /**
   * Backing field for getPatient, set by the subclass's setPatient; null until that is called.
   */
  @Bindable
  protected PatientListItem mPatient;

  /**
   * Backing field for getContext; the subclass uses it to build the id text.
   */
  @Bindable
  protected Context mContext;

  /**
   * Views arrive already found in the inflated tree and are stored final, so they stay the same
   * for the life of the binding.
   */
  protected HhPatientListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView diagnosis, AppCompatImageView hhSfIcon, TextView id,
      TextView patientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.diagnosis = diagnosis;
    this.hhSfIcon = hhSfIcon;
    this.id = id;
    this.patientName = patientName;
  }

  /**
   * The subclass marks the binding dirty here so the row is redrawn; a null patient leaves the
   * row's texts null.
   */
  public abstract void setPatient(@Nullable PatientListItem patient);

  @Nullable
  public PatientListItem getPatient() {
    return mPatient;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static HhPatientListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhPatientListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhPatientListItemLayoutBinding>inflateInternal(inflater, R.layout.hh_patient_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HhPatientListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhPatientListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<HhPatientListItemLayoutBinding>inflateInternal(inflater, R.layout.hh_patient_list_item_layout, null, false, component);
  }

  public static HhPatientListItemLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhPatientListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HhPatientListItemLayoutBinding)bind(component, view, R.layout.hh_patient_list_item_layout);
  }
}
