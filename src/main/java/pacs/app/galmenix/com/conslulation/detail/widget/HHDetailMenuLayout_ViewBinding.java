/*
 * Fills and clears the GridLayout field of HHDetailMenuLayout by looking up its required view id
 * in the source view, which defaults to the layout itself. Calling unbind a second time throws,
 * since the first call drops the target reference.
 */
package pacs.app.galmenix.com.conslulation.detail.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHDetailMenuLayout_ViewBinding implements Unbinder {
  private HHDetailMenuLayout target;

  @UiThread
  public HHDetailMenuLayout_ViewBinding(HHDetailMenuLayout target) {
    this(target, target);
  }

  @UiThread
  public HHDetailMenuLayout_ViewBinding(HHDetailMenuLayout target, View source) {
    this.target = target;

    target.mMenuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'mMenuLayout'", GridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HHDetailMenuLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuLayout = null;
  }
}
