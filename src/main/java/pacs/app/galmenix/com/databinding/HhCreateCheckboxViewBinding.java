/*
 * Gives hh_create_checkbox_view a binding type whose one exposed view is a RecyclerView for the
 * option list. The inflate and bind overloads all route to ViewDataBinding with this layout id.
 * The subclass fills the recycler field once, in its constructor. Any adapter or layout manager
 * must be set by the caller, because the binding itself sets nothing on the list.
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

/**
 * Binding for hh_create_checkbox_view, the option list of a checkbox or radio row; no variables.
 */
public abstract class HhCreateCheckboxViewBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it stays the same RecyclerView for the life of the
     * binding.
     */
    @NonNull
    public final RecyclerView recycler;

    protected HhCreateCheckboxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static HhCreateCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the new root is added to root
        // right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HhCreateCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HhCreateCheckboxViewBinding>inflateInternal(inflater, pacs.app.galmenix.com.R.layout.hh_create_checkbox_view, root, attachToRoot, component);
    }

    @NonNull
    public static HhCreateCheckboxViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HhCreateCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HhCreateCheckboxViewBinding>inflateInternal(inflater, pacs.app.galmenix.com.R.layout.hh_create_checkbox_view, null, false, component);
    }

    public static HhCreateCheckboxViewBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, so no second copy of the layout is made.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HhCreateCheckboxViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (HhCreateCheckboxViewBinding)bind(component, view, pacs.app.galmenix.com.R.layout.hh_create_checkbox_view);
    }
}
