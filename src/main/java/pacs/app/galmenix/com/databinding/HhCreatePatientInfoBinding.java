/*
 * Abstract base for the patient-info layout binding. It holds the bound HHPatientInfoViewModel and
 * provides static factories that either inflate hh_create_patient_info or attach to a view already
 * inflated from it. The subclass that implements setPatientViewModel performs the view updates.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHPatientInfoViewModel;

public abstract class HhCreatePatientInfoBinding extends ViewDataBinding {
    /**
     * The subclass's setPatientViewModel stores into this field, and getPatientViewModel returns
     * it; it is null until set.
     */
    @Bindable
    protected HHPatientInfoViewModel mPatientViewModel;

    protected HhCreatePatientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPatientViewModel(@Nullable HHPatientInfoViewModel PatientViewModel);
    @Nullable
    public HHPatientInfoViewModel getPatientViewModel() {
        return mPatientViewModel;
    }

    @NonNull
    public static HhCreatePatientInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads not marked deprecated pass the default DataBindingComponent from
        // DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HhCreatePatientInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout against root, attaching only when attachToRoot is true, and returns
        // the binding created for it.
        return ViewDataBinding.<HhCreatePatientInfoBinding>inflateInternal(inflater, R.layout.hh_create_patient_info, root, attachToRoot, component);
    }
    @NonNull
    public static HhCreatePatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HhCreatePatientInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view has no parent yet.
        return ViewDataBinding.<HhCreatePatientInfoBinding>inflateInternal(inflater, R.layout.hh_create_patient_info, null, false, component);
    }
    @NonNull
    public static HhCreatePatientInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HhCreatePatientInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from hh_create_patient_info.
        return (HhCreatePatientInfoBinding)bind(component, view, R.layout.hh_create_patient_info);
    }
}
