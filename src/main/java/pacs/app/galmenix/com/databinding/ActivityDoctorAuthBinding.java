/*
 * Holds the views of the doctor authorisation layout as public final fields, along with the
 * included toolbar's own binding and a DoctorAuthVM slot. Callers obtain an instance through one
 * of the inflate or bind overloads. Each overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_doctor_auth, and DataBindingUtil's default component is used when none is
 * given. The value logic is left to a subclass through the abstract setViewModel; this class only
 * stores what its constructor receives.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.viewModel.DoctorAuthVM;

public abstract class ActivityDoctorAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button cardUrlDemo;

  @NonNull
  public final RelativeLayout doctorCard;

  @NonNull
  public final LinearLayout doctorCardList;

  @NonNull
  public final RelativeLayout doctorLicense;

  @NonNull
  public final Button doctorLicenseDemo;

  @NonNull
  public final LinearLayout doctorLicenseList;

  @NonNull
  public final EditText idCardEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final Button save;

  @Bindable
  protected DoctorAuthVM mViewModel;

  @NonNull
  public final HhSystemBindToolbarLayoutBinding toolbarLayout;

  /**
   * The int is the number of observed local fields passed through to ViewDataBinding; every view
   * reference must already be resolved by the caller.
   */
  protected ActivityDoctorAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cardUrlDemo, RelativeLayout doctorCard, LinearLayout doctorCardList,
      RelativeLayout doctorLicense, Button doctorLicenseDemo, LinearLayout doctorLicenseList,
      EditText idCardEdit, EditText nameEdit, Button save,
      HhSystemBindToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardUrlDemo = cardUrlDemo;
    this.doctorCard = doctorCard;
    this.doctorCardList = doctorCardList;
    this.doctorLicense = doctorLicense;
    this.doctorLicenseDemo = doctorLicenseDemo;
    this.doctorLicenseList = doctorLicenseList;
    this.idCardEdit = idCardEdit;
    this.nameEdit = nameEdit;
    this.save = save;
    this.toolbarLayout = toolbarLayout;
    // Registers the toolbar binding as nested in this one, so that the base class can tie it to
    // this binding's lifecycle and pending-work handling.
    setContainedBinding(this.toolbarLayout);
  }

  /**
   * Left abstract so the subclass can pair storing mViewModel with its own observer registration
   * and rebind request.
   */
  public abstract void setViewModel(@Nullable DoctorAuthVM viewModel);

  @Nullable
  public DoctorAuthVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDoctorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDoctorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means the inflated tree is not attached anywhere, whatever attachToRoot says.
    return (ActivityDoctorAuthBinding)ViewDataBinding.<ActivityDoctorAuthBinding>inflateInternal(inflater, R.layout.activity_doctor_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDoctorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // it to a view hierarchy.
    return (ActivityDoctorAuthBinding)ViewDataBinding.<ActivityDoctorAuthBinding>inflateInternal(inflater, R.layout.activity_doctor_auth, null, false, component);
  }

  public static ActivityDoctorAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDoctorAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which is tied to activity_doctor_auth; the view must come
    // from that layout for the cast to hold.
    return (ActivityDoctorAuthBinding)bind(component, view, R.layout.activity_doctor_auth);
  }
}
