package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pacs.app.galmenix.com.R;

/**
 * Base binding type for the activity_patient_write_medic_layout layout: the cell list, the bottom
 * area with its submit button, and the included toolbar binding.
 */
public abstract class ActivityPatientWriteMedicLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView hhWriteRecycler;
    @NonNull
    public final Button submit;
    @NonNull
    public final HhSystemBindToolbarLayoutBinding toolbarLayout;

    protected ActivityPatientWriteMedicLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout bottomLayout, RecyclerView hhWriteRecycler,
            Button submit, HhSystemBindToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.hhWriteRecycler = hhWriteRecycler;
        this.submit = submit;
        this.toolbarLayout = toolbarLayout;
        // The included toolbar is a child binding of this one.
        setContainedBinding(this.toolbarLayout);
    }

    @NonNull
    public static ActivityPatientWriteMedicLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPatientWriteMedicLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPatientWriteMedicLayoutBinding>inflateInternal(inflater, R.layout.activity_patient_write_medic_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPatientWriteMedicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPatientWriteMedicLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPatientWriteMedicLayoutBinding>inflateInternal(inflater, R.layout.activity_patient_write_medic_layout, null, false, component);
    }

    @NonNull
    public static ActivityPatientWriteMedicLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPatientWriteMedicLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityPatientWriteMedicLayoutBinding)bind(component, view, R.layout.activity_patient_write_medic_layout);
    }
}
