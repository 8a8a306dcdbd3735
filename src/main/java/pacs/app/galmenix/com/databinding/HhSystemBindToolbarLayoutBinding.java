/*
 * Wraps the hh_system_bind_toolbar_layout layout and exposes its Toolbar as a final field, with no
 * variables to bind. The static inflate and bind overloads resolve through ViewDataBinding with
 * that layout id, and the non-deprecated ones supply DataBindingUtil's default component. A
 * concrete subclass builds the instance.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HhSystemBindToolbarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount goes to the base class's table of watched observables; the toolbar is set
     * once here and never replaced.
     */
    protected HhSystemBindToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static HhSystemBindToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form; with attachToRoot false, the root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HhSystemBindToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HhSystemBindToolbarLayoutBinding>inflateInternal(inflater, pacs.app.galmenix.com.R.layout.hh_system_bind_toolbar_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HhSystemBindToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HhSystemBindToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the toolbar's tree comes back unattached and without parent
        // layout parameters.
        return ViewDataBinding.<HhSystemBindToolbarLayoutBinding>inflateInternal(inflater, pacs.app.galmenix.com.R.layout.hh_system_bind_toolbar_layout, null, false, component);
    }

    public static HhSystemBindToolbarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HhSystemBindToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view inflated from this layout, because both the lookup and the cast go
        // by its layout id.
        return (HhSystemBindToolbarLayoutBinding)bind(component, view, pacs.app.galmenix.com.R.layout.hh_system_bind_toolbar_layout);
    }
}
