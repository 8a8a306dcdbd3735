/*
 * Declares the binding for the hh_patient_medic_photo_layout. It exposes the section title, the
 * selectPhoto image view and an HHThumbnailView as final fields, and holds the MedicPhotoVM in
 * mVm. Every static inflate and bind overload hands that layout resource to the data binding
 * library, using the default component when none is given, and casts the result to this type. A
 * subclass implements setVm, storing the model and scheduling the visibility updates; getVm
 * returns what was last stored.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.widget.HHThumbnailView;
import pacs.app.galmenix.com.patient.widget.MedicPhotoVM;
import pacs.app.galmenix.com.patient.widget.SectionTitleView;

public abstract class HhPatientMedicPhotoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final SectionTitleView photoTitle;
    @NonNull
    public final ImageView selectPhoto;
    @NonNull
    public final HHThumbnailView uploadImages;

  /**
   * Null until setVm is called; the subclass reads it when updating the views.
   */
  @Bindable
  protected MedicPhotoVM mVm;

  protected HhPatientMedicPhotoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SectionTitleView photoTitle, ImageView selectPhoto,
      HHThumbnailView uploadImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoTitle = photoTitle;
    this.selectPhoto = selectPhoto;
    this.uploadImages = uploadImages;
  }

  public abstract void setVm(@Nullable MedicPhotoVM vm);

  @Nullable
  public MedicPhotoVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static HhPatientMedicPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhPatientMedicPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhPatientMedicPhotoLayoutBinding>inflateInternal(inflater, R.layout.hh_patient_medic_photo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HhPatientMedicPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach, so the returned root is not in any container.
   */
  @NonNull
  @Deprecated
  public static HhPatientMedicPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HhPatientMedicPhotoLayoutBinding>inflateInternal(inflater, R.layout.hh_patient_medic_photo_layout, null, false, component);
  }

  public static HhPatientMedicPhotoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed on unchanged; the overload above supplies the library's default one.
   */
  @Deprecated
  public static HhPatientMedicPhotoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HhPatientMedicPhotoLayoutBinding)bind(component, view, R.layout.hh_patient_medic_photo_layout);
  }
}
