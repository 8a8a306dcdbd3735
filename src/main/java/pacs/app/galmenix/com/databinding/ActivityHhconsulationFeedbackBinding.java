/*
 * Declares the public toolbar and thumbnail views and a FeedbackVM slot for the consultation
 * feedback layout, and leaves rebinding to a concrete subclass. Instances come from the inflate
 * overloads, which inflate that layout, or from bind on a view already inflated from it. Each
 * shorter overload supplies DataBindingUtil's default component to a deprecated overload that
 * takes one explicitly. The model is written through the abstract setViewModel and read back
 * through getViewModel.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.conslulation.create.widget.HHThumbnailView;
import pacs.app.galmenix.com.conslulation.reply.feedback.FeedbackVM;

public abstract class ActivityHhconsulationFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The thumbnail view for uploaded images, held by its declared type so callers can reach its
     * own methods without a cast.
     */
    @NonNull
    public final HHThumbnailView uploadImages;
    /**
     * This field is null until setViewModel runs, and getViewModel returns whatever was last
     * stored.
     */
    @Bindable
    protected pacs.app.galmenix.com.conslulation.reply.feedback.FeedbackVM mViewModel;

    /**
     * _localFieldCount sets how many observable slots the base tracks. Both views are stored as
     * they are passed.
     */
    protected ActivityHhconsulationFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , HHThumbnailView uploadImages
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.uploadImages = uploadImages;
    }
    /**
     * Implementations store the model and request a rebind. A null argument is accepted.
     */
    public abstract void setViewModel(@Nullable FeedbackVM viewModel);
    @Nullable
    public FeedbackVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHhconsulationFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHhconsulationFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: true adds the inflated tree to root, and
        // false uses root only for layout parameters.
        return (ActivityHhconsulationFeedbackBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pacs.app.galmenix.com.R.layout.activity_hhconsulation_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHhconsulationFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHhconsulationFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated root stays detached until the caller adds it.
        return (ActivityHhconsulationFeedbackBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pacs.app.galmenix.com.R.layout.activity_hhconsulation_feedback, null, false, component);
    }
    public static ActivityHhconsulationFeedbackBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHhconsulationFeedbackBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from the feedback layout.
        return (ActivityHhconsulationFeedbackBinding)bind(component, view, pacs.app.galmenix.com.R.layout.activity_hhconsulation_feedback);
    }
}
