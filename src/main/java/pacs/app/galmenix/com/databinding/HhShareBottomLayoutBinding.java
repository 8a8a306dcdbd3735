/*
 * Holds typed references to the four views of the hh_share_bottom_layout layout: three buttons and
 * the QMUILinearLayout at its root. It declares no variables, so it only hands out views. The
 * static inflate and bind overloads route to ViewDataBinding with that layout id, and the
 * non-deprecated ones use DataBindingUtil's default component.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

public abstract class HhShareBottomLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Button cancel;

    @NonNull
    public final QMUILinearLayout contentParent;

    @NonNull
    public final Button wxMessage;

    @NonNull
    public final Button wxTimeLine;

    /**
     * Each view is handed in once here and kept final; contentParent is the root view that the
     * subclass passes in.
     */
    protected HhShareBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button cancel, QMUILinearLayout contentParent, Button wxMessage, Button wxTimeLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.contentParent = contentParent;
        this.wxMessage = wxMessage;
        this.wxTimeLine = wxTimeLine;
    }

    @NonNull
    public static HhShareBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HhShareBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HhShareBottomLayoutBinding>inflateInternal(inflater, pacs.app.galmenix.com.R.layout.hh_share_bottom_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HhShareBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HhShareBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the inflated root comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<HhShareBottomLayoutBinding>inflateInternal(inflater, pacs.app.galmenix.com.R.layout.hh_share_bottom_layout, null, false, component);
    }

    public static HhShareBottomLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HhShareBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from hh_share_bottom_layout, because the lookup
        // goes by that layout id.
        return (HhShareBottomLayoutBinding)bind(component, view, pacs.app.galmenix.com.R.layout.hh_share_bottom_layout);
    }
}
