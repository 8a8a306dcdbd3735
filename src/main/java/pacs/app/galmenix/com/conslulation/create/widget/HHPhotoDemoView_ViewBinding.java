/*
 * Connects HHPhotoDemoView's recycler field to the view with id recycler, and clears that field
 * again on unbind.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHPhotoDemoView_ViewBinding implements Unbinder {
  private HHPhotoDemoView target;

  public HHPhotoDemoView_ViewBinding(HHPhotoDemoView target) {
    // The one-argument form searches inside the target view itself for the child.
    this(target, target);
  }

  public HHPhotoDemoView_ViewBinding(HHPhotoDemoView target, View source) {
    this.target = target;

    // If the id is absent or has the wrong type, findRequiredViewAsType throws, naming the field
    // in its message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HHPhotoDemoView target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
