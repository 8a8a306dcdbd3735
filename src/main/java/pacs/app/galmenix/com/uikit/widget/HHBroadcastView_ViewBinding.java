/*
 * Fills and clears the bound field of the broadcast view: construction looks up the required
 * marquee view by id, and unbind releases it once.
 */
package pacs.app.galmenix.com.uikit.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHBroadcastView_ViewBinding implements Unbinder {
  private HHBroadcastView target;

  public HHBroadcastView_ViewBinding(HHBroadcastView target) {
    this(target, target);
  }

  public HHBroadcastView_ViewBinding(HHBroadcastView target, View source) {
    this.target = target;

    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentText'", HHMarqueeTextView.class);
  }

  @Override
  public void unbind() {
    HHBroadcastView target = this.target;
    // A second unbind fails here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentText = null;
  }
}
