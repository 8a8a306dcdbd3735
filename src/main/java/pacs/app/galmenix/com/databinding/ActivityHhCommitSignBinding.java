/*
 * Declares the public views and the view-model slot for the signing and payment layout, and leaves
 * the rebinding work to a concrete subclass. Callers get an instance through the inflate
 * overloads, which inflate that layout, or through bind on a view already inflated from it. Each
 * shorter overload passes DataBindingUtil's default component to the deprecated overload that
 * takes an explicit one. The view model is read through getViewModel and written through the
 * subclass's setViewModel, which also triggers the rebind.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.pay.HHPayViewModel;

public abstract class ActivityHhCommitSignBinding extends ViewDataBinding {

    @NonNull
    public final com.byox.drawview.views.DrawView drawView;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.Button payBtn;
    @NonNull
    public final android.widget.LinearLayout protocolLayout;
    @NonNull
    public final android.widget.ImageView signImage;
    @NonNull
    public final android.widget.RelativeLayout signLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * This field is null until setViewModel runs. The subclass reads it on each rebind to fetch
     * the observables and click listeners it applies.
     */
    @Bindable
    protected pacs.app.galmenix.com.pay.HHPayViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable slots the base tracks for this binding. Each view
     * argument is stored as it is passed, in the order of the public fields.
     */
    protected ActivityHhCommitSignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.byox.drawview.views.DrawView drawView
        , android.view.View line
        , android.widget.Button payBtn
        , android.widget.LinearLayout protocolLayout
        , android.widget.ImageView signImage
        , android.widget.RelativeLayout signLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawView = drawView;
        this.line = line;
        this.payBtn = payBtn;
        this.protocolLayout = protocolLayout;
        this.signImage = signImage;
        this.signLayout = signLayout;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind. A null argument is
     * accepted.
     */
    public abstract void setViewModel(@Nullable HHPayViewModel viewModel);
    @Nullable
    public HHPayViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHhCommitSignBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHhCommitSignBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: if attachToRoot is true, the new tree is added to root; if
        // false, root only supplies layout parameters.
        return (ActivityHhCommitSignBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pacs.app.galmenix.com.R.layout.activity_hh_commit_sign, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHhCommitSignBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHhCommitSignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root has no parent until the
        // caller adds it.
        return (ActivityHhCommitSignBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pacs.app.galmenix.com.R.layout.activity_hh_commit_sign, null, false, component);
    }
    public static ActivityHhCommitSignBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHhCommitSignBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the binding found for this view belonging to this layout.
        return (ActivityHhCommitSignBinding)bind(component, view, pacs.app.galmenix.com.R.layout.activity_hh_commit_sign);
    }
}
