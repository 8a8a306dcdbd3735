/*
 * Binds the consultation detail screen's menu layout, keyboard bar and two notify views into the
 * activity, on top of the recycler bindings done by the parent class. The parent constructor runs
 * first, and unbind clears this class's fields before handing over to the parent's unbind.
 */
package pacs.app.galmenix.com.conslulation;

import android.view.View;

import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.detail.widget.HHDetailMenuLayout;
import pacs.app.galmenix.com.message.widget.HHMessageKeyboard;
import pacs.app.galmenix.com.uikit.HHRecyclerAct_ViewBinding;
import pacs.app.galmenix.com.uikit.widget.HHNotifyView;

public class HHConsulationDetailAct_ViewBinding extends HHRecyclerAct_ViewBinding {
  /**
   * Held separately from the parent's target so this class can clear its own four fields and
   * detect a repeated unbind.
   */
  private HHConsulationDetailAct target;

  public HHConsulationDetailAct_ViewBinding(HHConsulationDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public HHConsulationDetailAct_ViewBinding(HHConsulationDetailAct target, View source) {
    // The parent binds its list views from the same root before the detail views below are looked
    // up.
    super(target, source);

    this.target = target;

    target.mDetailMenu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'mDetailMenu'", HHDetailMenuLayout.class);
    target.mKeyBoard = Utils.findRequiredViewAsType(source, R.id.keyboard_bar, "field 'mKeyBoard'", HHMessageKeyboard.class);
    target.mNotifyView = Utils.findRequiredViewAsType(source, R.id.notify_view, "field 'mNotifyView'", HHNotifyView.class);
    target.mNotifyBingli = Utils.findRequiredViewAsType(source, R.id.notify_bingli, "field 'mNotifyBingli'", HHNotifyView.class);
  }

  @Override
  public void unbind() {
    HHConsulationDetailAct target = this.target;
    // Checked before anything is cleared, so a repeated unbind throws without touching either this
    // class's or the parent's state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailMenu = null;
    target.mKeyBoard = null;
    target.mNotifyView = null;
    target.mNotifyBingli = null;

    // The parent clears its own fields last, after the subclass fields are already null.
    super.unbind();
  }
}
