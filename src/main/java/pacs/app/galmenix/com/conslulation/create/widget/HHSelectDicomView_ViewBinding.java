/*
 * Connects HHSelectDicomView's info view and tips text fields to their views by id, and clears
 * them again on unbind.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHSelectDicomView_ViewBinding implements Unbinder {
  private HHSelectDicomView target;

  public HHSelectDicomView_ViewBinding(HHSelectDicomView target) {
    this(target, target);
  }

  public HHSelectDicomView_ViewBinding(HHSelectDicomView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has an unexpected type, naming the field
    // involved.
    target.mInfoView = Utils.findRequiredViewAsType(source, R.id.dicom_info, "field 'mInfoView'", HHDicomInfoView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
  }

  @Override
  public void unbind() {
    HHSelectDicomView target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfoView = null;
    target.mTips = null;
  }
}
