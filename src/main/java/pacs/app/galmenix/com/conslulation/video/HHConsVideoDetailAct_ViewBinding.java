/*
 * Binds the notice view of the video detail screen after the parent's bindings. The one-argument
 * constructor uses the window's decor view as the root, and unbind clears this field before the
 * parent's fields.
 */
package pacs.app.galmenix.com.conslulation.video;

import android.view.View;

import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationDetailAct_ViewBinding;
import pacs.app.galmenix.com.uikit.widget.HHNotifyView;

public class HHConsVideoDetailAct_ViewBinding extends HHConsulationDetailAct_ViewBinding {
  private HHConsVideoDetailAct target;

  public HHConsVideoDetailAct_ViewBinding(HHConsVideoDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public HHConsVideoDetailAct_ViewBinding(HHConsVideoDetailAct target, View source) {
    super(target, source);

    this.target = target;

    // Looks up the view by id and casts it, failing at once if the layout lacks it.
    target.mNotifyTime = Utils.findRequiredViewAsType(source, R.id.notify_common, "field 'mNotifyTime'", HHNotifyView.class);
  }

  @Override
  public void unbind() {
    HHConsVideoDetailAct target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotifyTime = null;

    super.unbind();
  }
}
