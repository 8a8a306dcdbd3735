/*
 * Looks up the icon and price views by id for an HHExpertInfoHeader and stores them in its mIcon
 * and mDetailPrice fields; unbind nulls both and throws if called a second time.
 */
package pacs.app.galmenix.com.expert.list.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;

import pacs.app.galmenix.com.R;

public class HHExpertInfoHeader_ViewBinding implements Unbinder {
  private HHExpertInfoHeader target;

  @UiThread
  public HHExpertInfoHeader_ViewBinding(HHExpertInfoHeader target) {
    this(target, target);
  }

  @UiThread
  public HHExpertInfoHeader_ViewBinding(HHExpertInfoHeader target, View source) {
    this.target = target;

    // Both views are required, so a layout missing either id, or holding the wrong type, fails
    // here.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", CircularImageView.class);
    target.mDetailPrice = Utils.findRequiredViewAsType(source, R.id.m_price, "field 'mDetailPrice'", HHDetailPriceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HHExpertInfoHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mDetailPrice = null;
  }
}
