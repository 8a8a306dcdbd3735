/*
 * Declares the arrow, detail text and section title views of a medic detail text block, one
 * bindable MedicTextVM, and static factories that inflate or bind
 * R.layout.hh_patient_medic_detail_text_layout. The subclass implements setVm and turns the model
 * into the detail text and the arrow's visibility; getVm returns the value last stored.
 */
package pacs.app.galmenix.com.databinding;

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
import pacs.app.galmenix.com.patient.widget.MedicTextVM;
import pacs.app.galmenix.com.patient.widget.SectionTitleView;

public abstract class HhPatientMedicDetailTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView detail;

  @NonNull
  public final SectionTitleView textTitle;

  /**
   * Backing field read by getVm; stays null until setVm is called.
   */
  @Bindable
  protected MedicTextVM mVm;

  protected HhPatientMedicDetailTextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView detail, SectionTitleView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.detail = detail;
    this.textTitle = textTitle;
  }

  /**
   * In the subclass a null vm gives a null detail text and a hidden arrow on the next binding
   * pass.
   */
  public abstract void setVm(@Nullable MedicTextVM vm);

  @Nullable
  public MedicTextVM getVm() {
    return mVm;
  }

  @NonNull
  public static HhPatientMedicDetailTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhPatientMedicDetailTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhPatientMedicDetailTextLayoutBinding>inflateInternal(inflater, R.layout.hh_patient_medic_detail_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HhPatientMedicDetailTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhPatientMedicDetailTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<HhPatientMedicDetailTextLayoutBinding>inflateInternal(inflater, R.layout.hh_patient_medic_detail_text_layout, null, false, component);
  }

  public static HhPatientMedicDetailTextLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhPatientMedicDetailTextLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HhPatientMedicDetailTextLayoutBinding)bind(component, view, R.layout.hh_patient_medic_detail_text_layout);
  }
}
