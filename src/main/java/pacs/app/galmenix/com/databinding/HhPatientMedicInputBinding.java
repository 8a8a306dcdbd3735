/*
 * Declares the binding for the hh_patient_medic_input layout. It exposes an AppCompatEditText and
 * a section title view as final fields, and keeps the bound MedicInputVM in mVm. The static
 * inflate and bind overloads pass that layout resource to the data binding library and cast the
 * result to this type; overloads without a component use the library's default one. setVm is
 * implemented by a subclass, which also schedules the view refresh, and getVm returns the stored
 * model or null.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.widget.MedicInputVM;
import pacs.app.galmenix.com.patient.widget.SectionTitleView;

public abstract class HhPatientMedicInputBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText hhInput;
    @NonNull
    public final SectionTitleView sectionTitle;

  /**
   * Assigned only by the subclass's setVm; it stays null until then.
   */
  @Bindable
  protected MedicInputVM mVm;

  protected HhPatientMedicInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText hhInput, SectionTitleView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hhInput = hhInput;
    this.sectionTitle = sectionTitle;
  }

  public abstract void setVm(@Nullable MedicInputVM vm);

  @Nullable
  public MedicInputVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static HhPatientMedicInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhPatientMedicInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhPatientMedicInputBinding>inflateInternal(inflater, R.layout.hh_patient_medic_input, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attach, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static HhPatientMedicInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhPatientMedicInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HhPatientMedicInputBinding>inflateInternal(inflater, R.layout.hh_patient_medic_input, null, false, component);
  }

  public static HhPatientMedicInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from hh_patient_medic_input; the component is handed to the
   * library unchanged.
   */
  @Deprecated
  public static HhPatientMedicInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (HhPatientMedicInputBinding)bind(component, view, R.layout.hh_patient_medic_input);
  }
}
