/*
 * Abstract base for the binding of the activity_hhuser_info layout, exposing its card view and
 * toolbar and holding the HHUserInfoViewModel that a concrete subclass assigns in setViewModel.
 * The static inflate overloads fill in DataBindingUtil's default component and hand the layout id
 * to ViewDataBinding.inflateInternal, while bind attaches a binding to an already inflated view by
 * the same layout id.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.viewModel.HHUserInfoViewModel;
import pacs.app.galmenix.com.user.widget.HHUserCardView;

public abstract class ActivityHhuserInfoBinding extends ViewDataBinding {

    @NonNull
    public final HHUserCardView cardView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Protected so the implementing subclass can assign it inside setViewModel; getViewModel
     * returns whatever was last set, or null before that.
     */
    @Bindable
    protected HHUserInfoViewModel mViewModel;

    protected ActivityHhuserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HHUserCardView cardView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable HHUserInfoViewModel viewModel);
    @Nullable
    public HHUserInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHhuserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root and attachToRoot follow LayoutInflater's rules
        // for a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHhuserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHhuserInfoBinding>inflateInternal(inflater, R.layout.activity_hhuser_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHhuserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHhuserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root element's layout_* params are not
        // applied until the view is added somewhere.
        return ViewDataBinding.<ActivityHhuserInfoBinding>inflateInternal(inflater, R.layout.activity_hhuser_info, null, false, component);
    }
    @NonNull
    public static ActivityHhuserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHhuserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view by the layout id and casts it to this type.
        return (ActivityHhuserInfoBinding)bind(component, view, R.layout.activity_hhuser_info);
    }
}
