/*
 * Connects HHPhotoView's demo strip and thumbnail grid fields to their views by id, and nulls both
 * fields on unbind.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHPhotoView_ViewBinding implements Unbinder {
  private HHPhotoView target;

  public HHPhotoView_ViewBinding(HHPhotoView target) {
    this(target, target);
  }

  public HHPhotoView_ViewBinding(HHPhotoView target, View source) {
    this.target = target;

    // A missing id or a mismatched view type makes the lookup throw, naming the field in its
    // message.
    target.mDemoView = Utils.findRequiredViewAsType(source, R.id.demo, "field 'mDemoView'", HHPhotoDemoView.class);
    target.mThumbnail = Utils.findRequiredViewAsType(source, R.id.upload_images, "field 'mThumbnail'", HHThumbnailView.class);
  }

  @Override
  public void unbind() {
    HHPhotoView target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDemoView = null;
    target.mThumbnail = null;
  }
}
