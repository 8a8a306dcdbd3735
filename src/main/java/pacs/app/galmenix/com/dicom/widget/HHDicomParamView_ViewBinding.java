/*
 * Wires the four corner child views of HHDicomParamView to their fields and releases them again.
 * The constructor looks up param_left, param_right, param_bottom_left and param_bottom_right under
 * the source view. unbind clears them so the view no longer keeps references to its children.
 */
package pacs.app.galmenix.com.dicom.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHDicomParamView_ViewBinding implements Unbinder {
  private HHDicomParamView target;

  public HHDicomParamView_ViewBinding(HHDicomParamView target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the id is missing or the view is not an HHDicomParamChildView, so the
   * layout must contain all four.
   */
  public HHDicomParamView_ViewBinding(HHDicomParamView target, View source) {
    this.target = target;

    target.mLeft = Utils.findRequiredViewAsType(source, R.id.param_left, "field 'mLeft'", HHDicomParamChildView.class);
    target.mRight = Utils.findRequiredViewAsType(source, R.id.param_right, "field 'mRight'", HHDicomParamChildView.class);
    target.mBottomLeft = Utils.findRequiredViewAsType(source, R.id.param_bottom_left, "field 'mBottomLeft'", HHDicomParamChildView.class);
    target.mBottomRight = Utils.findRequiredViewAsType(source, R.id.param_bottom_right, "field 'mBottomRight'", HHDicomParamChildView.class);
  }

  @Override
  public void unbind() {
    HHDicomParamView target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeft = null;
    target.mRight = null;
    target.mBottomLeft = null;
    target.mBottomRight = null;
  }
}
