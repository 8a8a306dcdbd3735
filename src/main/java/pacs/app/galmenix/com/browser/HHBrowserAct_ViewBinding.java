/*
 * Looks up the browser screen's web view, progress bar and toolbar by id under a root view and
 * stores them in the activity's fields, then nulls those fields again on unbind. Each lookup uses
 * findRequiredViewAsType, which throws if the id is absent or the view has another type, so the
 * layout must contain all three.
 */
package pacs.app.galmenix.com.browser;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHBrowserAct_ViewBinding implements Unbinder {
  private HHBrowserAct target;

  public HHBrowserAct_ViewBinding(HHBrowserAct target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HHBrowserAct_ViewBinding(HHBrowserAct target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.webview_progressbar, "field 'progressBar'", ProgressBar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    HHBrowserAct target = this.target;
    // A second unbind finds target null and throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.progressBar = null;
    target.mToolbar = null;
  }
}
