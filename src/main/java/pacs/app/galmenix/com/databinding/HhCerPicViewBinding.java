/*
 * Exposes the hh_cer_pic_view layout as a typed holder of four HHIDCardPicView slots. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the same layout
 * id. Whichever one is used, the result is the layout's generated implementation with the four
 * fields already filled. The fields are final and set once in the constructor, so callers read
 * them directly and never need a rebind to see them.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.widget.HHIDCardPicView;

/**
 * This is the binding for hh_cer_pic_view. It has no variables; it only holds the four picture
 * slots found by id, which HHCerPicView fills.
 */
public abstract class HhCerPicViewBinding extends ViewDataBinding {
    @NonNull
    public final HHIDCardPicView doctorCard;
    @NonNull
    public final HHIDCardPicView doctorCardDemo;
    @NonNull
    public final HHIDCardPicView idCardBack;
    @NonNull
    public final HHIDCardPicView idCardFront;

    /**
     * Only the generated subclass calls this, passing the views it found by id. _localFieldCount
     * is the number of observables that subclass watches.
     */
    protected HhCerPicViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HHIDCardPicView doctorCard
        , HHIDCardPicView doctorCardDemo
        , HHIDCardPicView idCardBack
        , HHIDCardPicView idCardFront
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doctorCard = doctorCard;
        this.doctorCardDemo = doctorCardDemo;
        this.idCardBack = idCardBack;
        this.idCardFront = idCardFront;
    }
    /**
     * Uses the default component. With attachToRoot false, root only supplies layout params, and
     * the caller must add the view to a parent itself.
     */
    @NonNull
    public static HhCerPicViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HhCerPicViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HhCerPicViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.hh_cer_pic_view, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
     * until the view is added to a container.
     */
    @NonNull
    public static HhCerPicViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HhCerPicViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (HhCerPicViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.hh_cer_pic_view, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from hh_cer_pic_view instead of inflating a new copy.
     */
    public static HhCerPicViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HhCerPicViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (HhCerPicViewBinding)bind(component, view, R.layout.hh_cer_pic_view);
    }
}
