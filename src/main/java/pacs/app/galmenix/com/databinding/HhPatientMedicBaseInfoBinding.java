/*
 * Holds the six views of a medic base-info section, a section title and five text views, and
 * offers static factories that inflate or bind R.layout.hh_patient_medic_base_info. No bindable
 * variables are declared; the views are reached only through the public final fields set in the
 * constructor.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.widget.SectionTitleView;

public abstract class HhPatientMedicBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseInfo;

  @NonNull
  public final SectionTitleView baseInfoTitle;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final TextView mainDoctor;

  @NonNull
  public final TextView sfDoctor;

  @NonNull
  public final TextView showId;

  /**
   * Receives the views already found in the tree; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected HhPatientMedicBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseInfo, SectionTitleView baseInfoTitle, TextView hospital, TextView mainDoctor,
      TextView sfDoctor, TextView showId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfo = baseInfo;
    this.baseInfoTitle = baseInfoTitle;
    this.hospital = hospital;
    this.mainDoctor = mainDoctor;
    this.sfDoctor = sfDoctor;
    this.showId = showId;
  }

  @NonNull
  public static HhPatientMedicBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhPatientMedicBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the section is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<HhPatientMedicBaseInfoBinding>inflateInternal(inflater, R.layout.hh_patient_medic_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static HhPatientMedicBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhPatientMedicBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<HhPatientMedicBaseInfoBinding>inflateInternal(inflater, R.layout.hh_patient_medic_base_info, null, false, component);
  }

  public static HhPatientMedicBaseInfoBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhPatientMedicBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (HhPatientMedicBaseInfoBinding)bind(component, view, R.layout.hh_patient_medic_base_info);
  }
}
