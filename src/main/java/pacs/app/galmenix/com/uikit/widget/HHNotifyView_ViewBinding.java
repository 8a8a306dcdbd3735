/*
 * Connects HHNotifyView's mNotifyText to the TextView with id notify_text in the source view and
 * releases it on unbind. The one-argument constructor searches the target view itself. unbind
 * clears the field, and a second unbind throws IllegalStateException.
 */
package pacs.app.galmenix.com.uikit.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHNotifyView_ViewBinding implements Unbinder {
  private HHNotifyView target;

  public HHNotifyView_ViewBinding(HHNotifyView target) {
    this(target, target);
  }

  public HHNotifyView_ViewBinding(HHNotifyView target, View source) {
    this.target = target;

    target.mNotifyText = Utils.findRequiredViewAsType(source, R.id.notify_text, "field 'mNotifyText'", TextView.class);
  }

  @Override
  public void unbind() {
    HHNotifyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotifyText = null;
  }
}
