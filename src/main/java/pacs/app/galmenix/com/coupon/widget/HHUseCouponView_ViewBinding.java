/*
 * Binds HHUseCouponView's views. The constructor stores the required recycler into the target's
 * field and wires the cancel view's click to target.cancel. unbind clears both, and it may run
 * only once: a second call throws IllegalStateException.
 */
package pacs.app.galmenix.com.coupon.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHUseCouponView_ViewBinding implements Unbinder {
  private HHUseCouponView target;

  private View cancelView;

  public HHUseCouponView_ViewBinding(HHUseCouponView target) {
    // The one-argument form looks the views up inside the target view itself.
    this(target, target);
  }

  public HHUseCouponView_ViewBinding(final HHUseCouponView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // findRequiredView throws if the layout lacks the cancel id, so the binding fails at
    // construction rather than on the first click.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    // The debouncing listener drops a repeat click that arrives in the same frame, so cancel is
    // not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    HHUseCouponView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
