/*
 * Connects HHDicomlocalizersView's two annotated fields to views in its inflated layout and clears
 * them again on unbind.
 */
package pacs.app.galmenix.com.dicom.localizer;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.widget.HHDicomCanvasView;

public class HHDicomlocalizersView_ViewBinding implements Unbinder {
  private HHDicomlocalizersView target;

  public HHDicomlocalizersView_ViewBinding(HHDicomlocalizersView target) {
    // The target view itself serves as the source to search.
    this(target, target);
  }

  public HHDicomlocalizersView_ViewBinding(HHDicomlocalizersView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name goes into that error.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.localizer_image, "field 'mImageView'", ImageView.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'mDrawer'", HHDicomCanvasView.class);
  }

  @Override
  public void unbind() {
    HHDicomlocalizersView target = this.target;
    // The first unbind clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mDrawer = null;
  }
}
