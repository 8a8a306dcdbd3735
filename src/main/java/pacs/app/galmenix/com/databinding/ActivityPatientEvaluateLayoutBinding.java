/*
 * Declares the patient-evaluation screen binding, which exposes a RecyclerView and the binding of
 * an included toolbar layout. The static methods inflate R.layout.activity_patient_evaluate_layout
 * or bind an existing view; the non-deprecated ones use the library's default binding component.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pacs.app.galmenix.com.R;

public abstract class ActivityPatientEvaluateLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final HhSystemBindToolbarLayoutBinding toolbarLayout;

    protected ActivityPatientEvaluateLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recycler,
            HhSystemBindToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.toolbarLayout = toolbarLayout;
        // Links the included toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolbarLayout);
    }

    @NonNull
    public static ActivityPatientEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPatientEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<ActivityPatientEvaluateLayoutBinding>inflateInternal(inflater, R.layout.activity_patient_evaluate_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPatientEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPatientEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root element's layout params are not applied and nothing is
        // attached.
        return ViewDataBinding.<ActivityPatientEvaluateLayoutBinding>inflateInternal(inflater, R.layout.activity_patient_evaluate_layout, null, false, component);
    }

    @NonNull
    public static ActivityPatientEvaluateLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPatientEvaluateLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from activity_patient_evaluate_layout for the cast to hold.
        return (ActivityPatientEvaluateLayoutBinding)bind(component, view, R.layout.activity_patient_evaluate_layout);
    }
}
