/*
 * Binds the activity's WebView, progress bar and toolbar fields to their views by id, using the
 * window's decor view when no root is given, and clears them again on unbind. Each view must exist
 * and match its field's type.
 */
package pacs.app.galmenix.com.pay;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHWebPayAct_ViewBinding implements Unbinder {
  private HHWebPayAct target;

  public HHWebPayAct_ViewBinding(HHWebPayAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public HHWebPayAct_ViewBinding(HHWebPayAct target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.webview_progressbar, "field 'progressBar'", ProgressBar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    HHWebPayAct target = this.target;
    // Because target is nulled on the first unbind, a second call throws instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.progressBar = null;
    target.mToolbar = null;
  }
}
