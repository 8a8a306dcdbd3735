/*
 * Gives the hh_consulation_item_url layout a binding type that holds no views of its own, so
 * callers reach only the root, through getRoot. The four inflate overloads and two bind overloads
 * all pass the same layout id to ViewDataBinding. They differ only in the parent, the attach
 * choice and the component they use.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for hh_consulation_item_url, the meter row of the create form; no views or variables
 * are bound, the row only takes a click.
 */
public abstract class HhConsulationItemUrlBinding extends ViewDataBinding {
    /**
     * No views are passed in because the layout has no ids or expressions; the generated subclass
     * is the only caller.
     */
    protected HhConsulationItemUrlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HhConsulationItemUrlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HhConsulationItemUrlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HhConsulationItemUrlBinding>inflateInternal(inflater, pacs.app.galmenix.com.R.layout.hh_consulation_item_url, root, attachToRoot, component);
    }

    @NonNull
    public static HhConsulationItemUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HhConsulationItemUrlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must add the root to a container
        // itself.
        return ViewDataBinding.<HhConsulationItemUrlBinding>inflateInternal(inflater, pacs.app.galmenix.com.R.layout.hh_consulation_item_url, null, false, component);
    }

    public static HhConsulationItemUrlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HhConsulationItemUrlBinding bind(@NonNull View view, @Nullable Object component) {
        return (HhConsulationItemUrlBinding)bind(component, view, pacs.app.galmenix.com.R.layout.hh_consulation_item_url);
    }
}
