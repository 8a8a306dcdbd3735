/*
 * Declares the binding for the follow/not-follow layout. It exposes two radio buttons and a
 * section title view as final fields, and holds the bound MedicFollowVM in mVm. The static inflate
 * and bind methods all pass the hh_patient_medic_follow_layout resource to the data binding
 * library, which either inflates it or attaches to an already inflated view. Each returns the
 * concrete binding cast to this type. setVm is left to a subclass, which stores the model in mVm
 * and schedules the view update; getVm only returns that field.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.widget.MedicFollowVM;
import pacs.app.galmenix.com.patient.widget.SectionTitleView;

public abstract class HhPatientMedicFollowLayoutBinding extends ViewDataBinding {

    @NonNull
    public final SectionTitleView followTitle;
    @NonNull
    public final RadioButton radioFollow;
    @NonNull
    public final RadioButton radioNotFollow;

  /**
   * Written only by the subclass's setVm; it is null until a model is set.
   */
  @Bindable
  protected MedicFollowVM mVm;

  protected HhPatientMedicFollowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SectionTitleView followTitle, RadioButton radioFollow, RadioButton radioNotFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followTitle = followTitle;
    this.radioFollow = radioFollow;
    this.radioNotFollow = radioNotFollow;
  }

  public abstract void setVm(@Nullable MedicFollowVM vm);

  @Nullable
  public MedicFollowVM getVm() {
    return mVm;
  }

  /**
   * The parent supplies layout parameters; when attachToRoot is false, the returned root is not
   * added to it.
   */
  @NonNull
  public static HhPatientMedicFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhPatientMedicFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhPatientMedicFollowLayoutBinding>inflateInternal(inflater, R.layout.hh_patient_medic_follow_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static HhPatientMedicFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhPatientMedicFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HhPatientMedicFollowLayoutBinding>inflateInternal(inflater, R.layout.hh_patient_medic_follow_layout, null, false, component);
  }

  /**
   * Uses the library's default component and expects a view inflated from
   * hh_patient_medic_follow_layout.
   */
  public static HhPatientMedicFollowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhPatientMedicFollowLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HhPatientMedicFollowLayoutBinding)bind(component, view, R.layout.hh_patient_medic_follow_layout);
  }
}
