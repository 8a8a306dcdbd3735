/*
 * Abstract binding for the hh_create_gene_simple_info layout: it holds an HHGeneViewModel and
 * offers static factories that inflate or bind that layout. The generated subclass must implement
 * setViewModel. The overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads, and each of those goes to inflateInternal or bind with the same layout
 * id.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneViewModel;

public abstract class HhCreateGeneSimpleInfoBinding extends ViewDataBinding {

    @Bindable
    protected HHGeneViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks by local field id.
     */
    protected HhCreateGeneSimpleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable HHGeneViewModel ViewModel);
    @Nullable
    public HHGeneViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static HhCreateGeneSimpleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HhCreateGeneSimpleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<HhCreateGeneSimpleInfoBinding>inflateInternal(inflater, pacs.app.galmenix.com.R.layout.hh_create_gene_simple_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HhCreateGeneSimpleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HhCreateGeneSimpleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller must add the returned root view itself.
        return ViewDataBinding.<HhCreateGeneSimpleInfoBinding>inflateInternal(inflater, pacs.app.galmenix.com.R.layout.hh_create_gene_simple_info, null, false, bindingComponent);
    }
    @NonNull
    public static HhCreateGeneSimpleInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HhCreateGeneSimpleInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds if the view's layout is hh_create_gene_simple_info.
        return (HhCreateGeneSimpleInfoBinding)bind(bindingComponent, view, pacs.app.galmenix.com.R.layout.hh_create_gene_simple_info);
    }
}
