/*
 * ButterKnife binding for HHPayWaysView: the constructor finds the recycler view in the source
 * view and assigns it to the target, and unbind clears that field again.
 */
package pacs.app.galmenix.com.pay.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHPayWaysView_ViewBinding implements Unbinder {
  private HHPayWaysView target;

  public HHPayWaysView_ViewBinding(HHPayWaysView target) {
    this(target, target);
  }

  public HHPayWaysView_ViewBinding(HHPayWaysView target, View source) {
    this.target = target;

    // Throws if the recycler id is missing or is not a RecyclerView, naming the field in the
    // message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HHPayWaysView target = this.target;
    // A second unbind call fails here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
