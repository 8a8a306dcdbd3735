/*
 * Binds HHThumbnailView's three ImageView fields by id with a type check, and clears them again in
 * unbind; no click handlers are set.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHThumbnailView_ViewBinding implements Unbinder {
  private HHThumbnailView target;

  /**
   * Searches for the ids inside the target view itself.
   */
  public HHThumbnailView_ViewBinding(HHThumbnailView target) {
    this(target, target);
  }

  public HHThumbnailView_ViewBinding(HHThumbnailView target, View source) {
    this.target = target;

    // A missing id or a view that is not an ImageView throws, naming the field in the message.
    target.mTopImageView = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTopImageView'", ImageView.class);
    target.mCenterImageView = Utils.findRequiredViewAsType(source, R.id.center, "field 'mCenterImageView'", ImageView.class);
    target.mBottomImageView = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottomImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    HHThumbnailView target = this.target;
    // A second unbind throws because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopImageView = null;
    target.mCenterImageView = null;
    target.mBottomImageView = null;
  }
}
