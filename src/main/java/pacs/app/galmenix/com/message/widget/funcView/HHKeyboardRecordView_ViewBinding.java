/*
 * Wires HHKeyboardRecordView: looks up start_layout into mStartView and attaches a click listener
 * on the start view that calls recordClick. It keeps a reference to that view so unbind can detach
 * the listener.
 */
package pacs.app.galmenix.com.message.widget.funcView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHKeyboardRecordView_ViewBinding implements Unbinder {
  private HHKeyboardRecordView target;

  private View startClickView;

  public HHKeyboardRecordView_ViewBinding(HHKeyboardRecordView target) {
    this(target, target);
  }

  public HHKeyboardRecordView_ViewBinding(final HHKeyboardRecordView target, View source) {
    this.target = target;

    target.mStartView = Utils.findRequiredView(source, R.id.start_layout, "field 'mStartView'");
    View view;
    view = Utils.findRequiredView(source, R.id.start, "method 'recordClick'");
    startClickView = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap starts only one permission request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordClick();
      }
    });
  }

  @Override
  public void unbind() {
    HHKeyboardRecordView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartView = null;

    // Removing the listener stops taps from reaching a target that is no longer bound.
    startClickView.setOnClickListener(null);
    startClickView = null;
  }
}
