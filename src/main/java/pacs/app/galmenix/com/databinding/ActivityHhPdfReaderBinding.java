/*
 * Exposes the PDF reader layout's loading view, PDF view and nested toolbar binding as public
 * fields. Its inflate and bind entry points all resolve to that one layout. The shorter overloads
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads. There are
 * no variables, so this type adds no getter or setter.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHhPdfReaderBinding extends ViewDataBinding {

    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIEmptyView loadingView;
    @NonNull
    public final com.github.barteksc.pdfviewer.PDFView pdf;
    /**
     * This field is the binding object of the included toolbar layout, not a view. Its own fields
     * reach the toolbar's views.
     */
    @NonNull
    public final HhSystemBindToolbarLayoutBinding toolbarLayout;

    protected ActivityHhPdfReaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.QMUIEmptyView loadingView
        , com.github.barteksc.pdfviewer.PDFView pdf
        , HhSystemBindToolbarLayoutBinding toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.pdf = pdf;
        this.toolbarLayout = toolbarLayout;
        // Registers this binding as the toolbar binding's container, so a rebind the child
        // requests is routed through this binding's pass.
        setContainedBinding(this.toolbarLayout);
    }

    @NonNull
    public static ActivityHhPdfReaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHhPdfReaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: true adds the inflated tree to root, and
        // false uses root only for layout parameters.
        return (ActivityHhPdfReaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pacs.app.galmenix.com.R.layout.activity_hh_pdf_reader, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHhPdfReaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHhPdfReaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The inflated root has no parent until the caller adds it.
        return (ActivityHhPdfReaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pacs.app.galmenix.com.R.layout.activity_hh_pdf_reader, null, false, component);
    }
    public static ActivityHhPdfReaderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHhPdfReaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from the PDF reader layout.
        return (ActivityHhPdfReaderBinding)bind(component, view, pacs.app.galmenix.com.R.layout.activity_hh_pdf_reader);
    }
}
