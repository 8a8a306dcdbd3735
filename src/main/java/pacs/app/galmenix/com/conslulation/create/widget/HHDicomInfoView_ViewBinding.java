/*
 * Wires an HHDicomInfoView to its layout: it stores the time_layout view in mTimeLayout and routes
 * add_more clicks to onClick, and unbind undoes both. The one-argument constructor uses the view
 * itself as the root for both lookups.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHDicomInfoView_ViewBinding implements Unbinder {
  private HHDicomInfoView target;

  private View addMoreView;

  @UiThread
  public HHDicomInfoView_ViewBinding(HHDicomInfoView target) {
    this(target, target);
  }

  @UiThread
  public HHDicomInfoView_ViewBinding(final HHDicomInfoView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a LinearLayout, and the
    // quoted field name appears in that message.
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'mTimeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_more, "method 'onClick'");
    addMoreView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it,
    // so quick repeated taps call onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HHDicomInfoView target = this.target;
    // Because target is set to null on the first call, a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeLayout = null;

    addMoreView.setOnClickListener(null);
    addMoreView = null;
  }
}
