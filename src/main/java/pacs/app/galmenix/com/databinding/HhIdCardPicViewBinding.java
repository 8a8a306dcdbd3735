/*
 * Abstract binding for the hh_id_card_pic_view layout. It holds four id views: image, its
 * container, a demo image and a label. It declares no bindable variable. Static inflate overloads
 * without a component use DataBindingUtil's default component and end in inflateInternal with the
 * fixed layout id. bind wraps a view that is already inflated.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public abstract class HhIdCardPicViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout imageContainer;
    @NonNull
    public final ImageView imageDemo;
    @NonNull
    public final TextView label;
    /**
     * Each view is assigned once. The subclass passes them in the order image, container, demo,
     * label, which differs from their slot order 2, 1, 3, 4.
     */
    protected HhIdCardPicViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , RelativeLayout imageContainer
        , ImageView imageDemo
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageContainer = imageContainer;
        this.imageDemo = imageDemo;
        this.label = label;
    }
    @NonNull
    public static HhIdCardPicViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HhIdCardPicViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (HhIdCardPicViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.hh_id_card_pic_view, root, attachToRoot, component);
    }
    @NonNull
    public static HhIdCardPicViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HhIdCardPicViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element gets no parent layout parameters.
        return (HhIdCardPicViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.hh_id_card_pic_view, null, false, component);
    }
    public static HhIdCardPicViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HhIdCardPicViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id lets the library pick the binding class that matches the view.
        return (HhIdCardPicViewBinding)bind(component, view, R.layout.hh_id_card_pic_view);
    }
}
