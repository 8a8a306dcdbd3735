/*
 * Base type for activity_select_order that holds the recycler, send button and toolbar as public
 * final fields and offers static ways to obtain it. inflate builds a new view tree from the layout
 * and returns its binding, while bind wraps a view tree that already exists. The forms without a
 * component pass the default binding component, and the deprecated forms take one explicitly. The
 * protected constructor is the only place the fields are set.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pacs.app.galmenix.com.R;

/**
 * Binding for activity_select_order, the screen that sends a PDF from another app to an order:
 * the toolbar, the order list and the send button. It has no variables.
 */
public abstract class ActivitySelectOrderBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Button send;
    @NonNull
    public final Toolbar toolbar;

    protected ActivitySelectOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , Button send
        , Toolbar toolbar
    ) {
        // The local field count tells the base class how many observable slots to keep; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.send = send;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectOrderBinding>inflateInternal(inflater, R.layout.activity_select_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach return a detached tree with no layout parameters taken
        // from any parent.
        return ViewDataBinding.<ActivitySelectOrderBinding>inflateInternal(inflater, R.layout.activity_select_order, null, false, component);
    }
    public static ActivitySelectOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_select_order for the cast to hold.
        return (ActivitySelectOrderBinding)bind(component, view, R.layout.activity_select_order);
    }
}
