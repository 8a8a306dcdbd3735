/*
 * Abstract binding for the hh_immuno_selected_view layout. It exposes the baseServicePrice text
 * and icon views and a bindable ImmunoSelectedViewModel, with static factories to inflate or bind
 * the layout. Factories without a component use DataBindingUtil's default component. The
 * deprecated ones pass the fixed layout id to inflateInternal or bind. The view model setter is
 * abstract and left to a concrete subclass.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public abstract class HhImmunoSelectedViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView baseServicePrice;
    @NonNull
    public final ImageView icon;
    protected HhImmunoSelectedViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView baseServicePrice
        , ImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseServicePrice = baseServicePrice;
        this.icon = icon;
    }
    /**
     * A subclass must store the model in mViewModel and schedule a rebind; getViewModel only
     * returns that field.
     */
    public abstract void setViewModel(@Nullable pacs.app.galmenix.com.conslulation.immuno.widget.ImmunoSelectedViewModel ViewModel);
    @Nullable
    public pacs.app.galmenix.com.conslulation.immuno.widget.ImmunoSelectedViewModel getViewModel() {
        return mViewModel;
    }
    @Bindable
    protected pacs.app.galmenix.com.conslulation.immuno.widget.ImmunoSelectedViewModel mViewModel;
    @NonNull
    public static HhImmunoSelectedViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HhImmunoSelectedViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters.
        return (HhImmunoSelectedViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.hh_immuno_selected_view, root, attachToRoot, component);
    }
    @NonNull
    public static HhImmunoSelectedViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HhImmunoSelectedViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent view.
        return (HhImmunoSelectedViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.hh_immuno_selected_view, null, false, component);
    }
    public static HhImmunoSelectedViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HhImmunoSelectedViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view; the layout id selects the matching binding class.
        return (HhImmunoSelectedViewBinding)bind(component, view, R.layout.hh_immuno_selected_view);
    }
}
