/*
 * Connects HHImageBrowser to its layout: it finds the pager, counter and save button by id, stores
 * them in the activity's fields, and forwards clicks on the save and close views to onSave and
 * onClose. unbind reverses this by clearing the fields and both click listeners, and it can be
 * called only once.
 */
package pacs.app.galmenix.com.media.image;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.media.image.widget.HHackyViewPager;

public class HHImageBrowser_ViewBinding implements Unbinder {
  private HHImageBrowser target;

  private View view7f0903c2;

  private View view7f090102;

  @UiThread
  public HHImageBrowser_ViewBinding(HHImageBrowser target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HHImageBrowser_ViewBinding(final HHImageBrowser target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pageView, "field 'mViewPager'", HHackyViewPager.class);
    target.mNumberPages = Utils.findRequiredViewAsType(source, R.id.pages_number, "field 'mNumberPages'", TextView.class);
    // The save view is looked up once and used both as the mSaveBtn field and as the click target
    // for onSave.
    view = Utils.findRequiredView(source, R.id.save, "field 'mSaveBtn' and method 'onSave'");
    target.mSaveBtn = Utils.castView(view, R.id.save, "field 'mSaveBtn'", ImageButton.class);
    view7f0903c2 = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // double tap triggers one save sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClose'");
    view7f090102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HHImageBrowser target = this.target;
    // A second unbind fails, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mNumberPages = null;
    target.mSaveBtn = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
  }
}
