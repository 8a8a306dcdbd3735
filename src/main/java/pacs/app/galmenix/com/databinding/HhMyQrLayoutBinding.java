/*
 * Holds the typed views of the QR layout. The data binding library builds it through inflate or
 * bind, and its concrete subclass maps the view tree and passes each view into the protected
 * constructor. The toolbar is itself a binding and is registered as contained, so its work is
 * driven from this one. Every static overload ends in inflateInternal or bind with
 * R.layout.hh_my_qr_layout; the overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;

import pacs.app.galmenix.com.R;

/**
 * This is the binding for hh_my_qr_layout. It has no variables; it holds the included toolbar and
 * the views of the QR card found by id, which MyQrAct fills.
 */
public abstract class HhMyQrLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView hhQr;
    @NonNull
    public final TextView hhQrName;
    @NonNull
    public final QMUILoadingView loading;
    /**
     * The card that is saved to the gallery as one picture.
     */
    @NonNull
    public final LinearLayout mainContent;
    @NonNull
    public final Button saveBtn;
    @NonNull
    public final HhSystemBindToolbarLayoutBinding toolbarLayout;

    protected HhMyQrLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView hhQr
        , TextView hhQrName
        , QMUILoadingView loading
        , LinearLayout mainContent
        , Button saveBtn
        , HhSystemBindToolbarLayoutBinding toolbarLayout
        ) {
        // The subclass passes a local field count of 1 here, for the included toolbar binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.hhQr = hhQr;
        this.hhQrName = hhQrName;
        this.loading = loading;
        this.mainContent = mainContent;
        this.saveBtn = saveBtn;
        this.toolbarLayout = toolbarLayout;
        // Marks the toolbar binding as contained in this one, so its rebind requests are routed
        // through this binding rather than scheduled on their own.
        setContainedBinding(this.toolbarLayout);
    }
    @NonNull
    public static HhMyQrLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Only adds the default component; the deprecated overload does the inflating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HhMyQrLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library made for it; the
        // cast holds because the layout id selects this class's implementation.
        return (HhMyQrLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.hh_my_qr_layout, root, attachToRoot, component);
    }
    @NonNull
    public static HhMyQrLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HhMyQrLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back detached and its layout attributes have no
        // parent to build params from.
        return (HhMyQrLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.hh_my_qr_layout, null, false, component);
    }
    public static HhMyQrLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HhMyQrLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of hh_my_qr_layout; the layout id tells the library which
        // binding class to build over it.
        return (HhMyQrLayoutBinding)bind(component, view, R.layout.hh_my_qr_layout);
    }
}
