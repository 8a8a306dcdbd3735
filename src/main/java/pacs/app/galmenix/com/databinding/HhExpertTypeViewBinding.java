/*
 * Abstract binding for the hh_expert_type_view layout. It exposes typeIcon and a bindable
 * TypeViewModel, and offers static factories to inflate or bind that layout. Factories without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or bind with the fixed layout id.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public abstract class HhExpertTypeViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView typeIcon;
    protected HhExpertTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView typeIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeIcon = typeIcon;
    }
    /**
     * Implemented by HhExpertTypeViewBindingImpl, which also registers listeners on the model and
     * its fields.
     */
    public abstract void setModel(@Nullable pacs.app.galmenix.com.expert.list.view.HHExpertTypeView.TypeViewModel Model);
    @Nullable
    public pacs.app.galmenix.com.expert.list.view.HHExpertTypeView.TypeViewModel getModel() {
        return mModel;
    }
    @Bindable
    protected pacs.app.galmenix.com.expert.list.view.HHExpertTypeView.TypeViewModel mModel;
    @NonNull
    public static HhExpertTypeViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HhExpertTypeViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the new view is not added to root; root only supplies layout
        // parameters.
        return (HhExpertTypeViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.hh_expert_type_view, root, attachToRoot, component);
    }
    @NonNull
    public static HhExpertTypeViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HhExpertTypeViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element gets no parent layout parameters.
        return (HhExpertTypeViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.hh_expert_type_view, null, false, component);
    }
    public static HhExpertTypeViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HhExpertTypeViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout. The layout id selects the matching
        // binding class.
        return (HhExpertTypeViewBinding)bind(component, view, R.layout.hh_expert_type_view);
    }
}
