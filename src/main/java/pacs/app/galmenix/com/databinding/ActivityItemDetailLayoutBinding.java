/*
 * Declares the typed binding for the activity_item_detail_layout layout. Public fields hold its
 * views, mViewModel holds the bound ItemDetailVM, and setViewModel is left to a subclass that
 * applies the values to the views. The static inflate and bind helpers cast the result of
 * ViewDataBinding's inflateInternal or bind for this layout; the short forms pass
 * DataBindingUtil's default component.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.item.vm.ItemDetailVM;
import pacs.app.galmenix.com.uikit.satusView.ProgressRelativeLayout;

abstract public class ActivityItemDetailLayoutBinding extends ViewDataBinding {
    /**
     * Returned by getViewModel; only a subclass assigns it, through setViewModel.
     */
    @Bindable
    protected ItemDetailVM mViewModel;


    public final View bottomLine;
    @NonNull
    public final LinearLayout bottomMenuLayout;
    @NonNull
    public final LinearLayout expertLayout;

    public final ProgressRelativeLayout loadingLayout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final Button start;
    /**
     * A binding for an included layout rather than a plain view; its own views are reached through
     * it.
     */
    @NonNull
    public final HhSystemBindToolbarLayoutBinding toolbarLayout;



    /**
     * _localFieldCount is passed straight to the base class, which sizes its observable slots from
     * it.
     */
    protected ActivityItemDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomLine, LinearLayout bottomMenuLayout, LinearLayout expertLayout, ProgressRelativeLayout loadingLayout
        , RecyclerView recycler, ScrollView scroll, Button start, HhSystemBindToolbarLayoutBinding toolbarLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.bottomMenuLayout = bottomMenuLayout;
        this.expertLayout = expertLayout;
        this.loadingLayout = loadingLayout;
        this.recycler = recycler;
        this.scroll = scroll;
        this.start = start;
        this.toolbarLayout = toolbarLayout;
        // Registers the included toolbar binding with this one, so it is bound together with this
        // layout.
        setContainedBinding(this.toolbarLayout);
    }
    public abstract void setViewModel(@Nullable ItemDetailVM ViewModel);
    @Nullable
    public ItemDetailVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout resource producing this binding type; the inflated view
        // is attached to root only when attachToRoot is true.
        return (ActivityItemDetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_item_detail_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the view is inflated without a parent and is not
        // attached.
        return (ActivityItemDetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_item_detail_layout, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityItemDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityItemDetailLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivityItemDetailLayoutBinding)bind(bindingComponent, view, R.layout.activity_item_detail_layout);
    }

}
