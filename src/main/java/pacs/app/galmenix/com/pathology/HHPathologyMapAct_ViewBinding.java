/*
 * Connects the map screen's web view, progress bar and toolbar fields to views in its layout and
 * clears them again on unbind.
 */
package pacs.app.galmenix.com.pathology;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHPathologyMapAct_ViewBinding implements Unbinder {
    private HHPathologyMapAct target;

    public HHPathologyMapAct_ViewBinding(HHPathologyMapAct target) {
        // Without an explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public HHPathologyMapAct_ViewBinding(HHPathologyMapAct target, View source) {
        this.target = target;

        // Each lookup fails fast if the id is missing or the view has the wrong type.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.webview_progressbar, "field 'progressBar'", ProgressBar.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        HHPathologyMapAct target = this.target;
        // A second unbind throws, since the target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.progressBar = null;
        target.mToolbar = null;
    }
}
