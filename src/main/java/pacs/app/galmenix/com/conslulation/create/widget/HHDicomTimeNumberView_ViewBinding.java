/*
 * Connects an HHDicomTimeNumberView to its layout. It stores the date_label, dicom_number and
 * time_layout views in the view's fields and attaches click and long-click listeners on
 * time_layout that call onClick and longClick. unbind removes the listeners and clears every field
 * it set, and it can run only once.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHDicomTimeNumberView_ViewBinding implements Unbinder {
  private HHDicomTimeNumberView target;

  private View timeLayoutView;

  @UiThread
  public HHDicomTimeNumberView_ViewBinding(HHDicomTimeNumberView target) {
    this(target, target);
  }

  @UiThread
  public HHDicomTimeNumberView_ViewBinding(final HHDicomTimeNumberView target, View source) {
    this.target = target;

    View view;
    target.mDateLabel = Utils.findRequiredViewAsType(source, R.id.date_label, "field 'mDateLabel'", TextView.class);
    target.mDicomNumber = Utils.findRequiredViewAsType(source, R.id.dicom_number, "field 'mDicomNumber'", EditText.class);
    // One lookup of time_layout feeds the field, the saved timeLayoutView used by unbind, and both
    // listeners; the message names all three for the exception thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.time_layout, "field 'mTimeLayout', method 'onClick', and method 'longClick'");
    target.mTimeLayout = view;
    timeLayoutView = view;
    // Debounced: taps that arrive before the main thread re-enables the listener are dropped, so a
    // quick double tap opens one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Long clicks are not debounced, and the boolean from longClick is returned so the framework
    // knows the press was consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.longClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HHDicomTimeNumberView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateLabel = null;
    target.mDicomNumber = null;
    target.mTimeLayout = null;

    // Listeners are removed through the saved view instead of through target, whose fields have
    // just been set to null.
    timeLayoutView.setOnClickListener(null);
    timeLayoutView.setOnLongClickListener(null);
    timeLayoutView = null;
  }
}
