/*
 * Binds HHMessageAct's menu and keyboard fields after the parent binding has bound its own views.
 * The one-argument constructor looks them up in the activity's window decor view. unbind clears
 * both fields and then the parent's, and a second unbind throws IllegalStateException.
 */
package pacs.app.galmenix.com.conslulation;

import android.view.View;

import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.detail.widget.HHDetailMenuLayout;
import pacs.app.galmenix.com.message.widget.HHMessageKeyboard;
import pacs.app.galmenix.com.uikit.HHRecyclerAct_ViewBinding;

public class HHMessageAct_ViewBinding extends HHRecyclerAct_ViewBinding {
  private HHMessageAct target;

  public HHMessageAct_ViewBinding(HHMessageAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public HHMessageAct_ViewBinding(HHMessageAct target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the layout lacks the id or the view has the wrong type; the
    // quoted field name goes into that error message.
    target.mDetailMenu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'mDetailMenu'", HHDetailMenuLayout.class);
    target.mKeyBoard = Utils.findRequiredViewAsType(source, R.id.keyboard_bar, "field 'mKeyBoard'", HHMessageKeyboard.class);
  }

  @Override
  public void unbind() {
    HHMessageAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailMenu = null;
    target.mKeyBoard = null;

    super.unbind();
  }
}
