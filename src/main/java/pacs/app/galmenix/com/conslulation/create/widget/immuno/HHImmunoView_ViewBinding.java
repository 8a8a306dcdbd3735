/*
 * Connects HHImmunoView's annotated fields and click handlers to the views in its layout. The
 * constructor finds the items layout and the remove button by id and stores them in the target's
 * fields. It routes clicks on the remove and add buttons to onRemoveItem and addItemClick through
 * debouncing listeners. unbind reverses this once: it clears the fields and listeners and drops
 * the target, so a second call throws.
 */
package pacs.app.galmenix.com.conslulation.create.widget.immuno;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHImmunoView_ViewBinding implements Unbinder {
  private HHImmunoView target;

  private View view7f0903b1;

  private View view7f090082;

  public HHImmunoView_ViewBinding(HHImmunoView target) {
    // The target view itself is searched for its child views.
    this(target, target);
  }

  public HHImmunoView_ViewBinding(final HHImmunoView target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description if the id is missing or the view has
    // another type.
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.items_layout, "field 'mContentView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.remove_item, "field 'mRemoveView' and method 'onRemoveItem'");
    target.mRemoveView = view;
    view7f0903b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveItem();
      }
    });
    // The add button is not stored in any field of the target, so only this binding keeps a
    // reference to it for unbind.
    view = Utils.findRequiredView(source, R.id.add_item, "method 'addItemClick'");
    view7f090082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    HHImmunoView target = this.target;
    // The target is set to null just below, so this check lets unbind succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.mRemoveView = null;

    view7f0903b1.setOnClickListener(null);
    view7f0903b1 = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
  }
}
