/*
 * Base type for activity_submit_item_data_success_layout that holds the success button and the
 * included toolbar binding as public final fields. Static inflate and bind entry points obtain the
 * concrete binding for that layout. The forms without a component pass the default binding
 * component, and every inflate form ends in inflateInternal with the layout id. The protected
 * constructor is the only place the fields are set.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

/**
 * Binding for activity_submit_item_data_success_layout, shown after a project's item data has
 * been submitted: the included toolbar and the button back to the project. It has no variables.
 */
public abstract class ActivitySubmitItemDataSuccessLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Button success;
    /**
     * A child binding from an include tag, refreshed together with this binding.
     */
    @NonNull
    public final HhSystemBindToolbarLayoutBinding toolbarLayout;

    protected ActivitySubmitItemDataSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button success
        , HhSystemBindToolbarLayoutBinding toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.success = success;
        this.toolbarLayout = toolbarLayout;
        // This links the toolbar as a child of this binding. It must follow the field assignment,
        // because the call is given that field.
        setContainedBinding(this.toolbarLayout);
    }

    @NonNull
    public static ActivitySubmitItemDataSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the tree is added to root; when false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubmitItemDataSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubmitItemDataSuccessLayoutBinding>inflateInternal(inflater, R.layout.activity_submit_item_data_success_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySubmitItemDataSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubmitItemDataSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach return the tree detached, with no parent layout
        // parameters.
        return ViewDataBinding.<ActivitySubmitItemDataSuccessLayoutBinding>inflateInternal(inflater, R.layout.activity_submit_item_data_success_layout, null, false, component);
    }
    public static ActivitySubmitItemDataSuccessLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySubmitItemDataSuccessLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_submit_item_data_success_layout for the cast to
        // hold.
        return (ActivitySubmitItemDataSuccessLayoutBinding)bind(component, view, R.layout.activity_submit_item_data_success_layout);
    }
}
