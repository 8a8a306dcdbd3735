/*
 * Binds HHKeyboardFuncView's mRecyclerView to the view with id recycler inside source, failing if
 * that view is missing or of the wrong type. unbind clears that field again.
 */
package pacs.app.galmenix.com.message.widget.funcView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHKeyboardFuncView_ViewBinding implements Unbinder {
  private HHKeyboardFuncView target;

  public HHKeyboardFuncView_ViewBinding(HHKeyboardFuncView target) {
    // Uses the target view itself as the place to look up its children.
    this(target, target);
  }

  public HHKeyboardFuncView_ViewBinding(HHKeyboardFuncView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HHKeyboardFuncView target = this.target;
    // A second unbind throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
