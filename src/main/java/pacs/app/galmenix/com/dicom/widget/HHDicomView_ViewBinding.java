/*
 * Wires HHDicomView's image view, drawing overlay and ROI label fields to their layout ids, and
 * clears them again in unbind.
 */
package pacs.app.galmenix.com.dicom.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHDicomView_ViewBinding implements Unbinder {
  private HHDicomView target;

  public HHDicomView_ViewBinding(HHDicomView target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong type.
   */
  public HHDicomView_ViewBinding(HHDicomView target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.dicom_image, "field 'mImageView'", ImageView.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'mDrawer'", HHDicomCanvasView.class);
    target.mRoiResult = Utils.findRequiredViewAsType(source, R.id.roi_result, "field 'mRoiResult'", TextView.class);
  }

  @Override
  public void unbind() {
    HHDicomView target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mDrawer = null;
    target.mRoiResult = null;
  }
}
