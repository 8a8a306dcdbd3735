/*
 * Wires the search view's click to the fragment's onSearchClick through a debouncing listener,
 * after the parent has bound the list views. unbind detaches that listener and drops the stored
 * view before the parent unbinds.
 */
package pacs.app.galmenix.com.conslulation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHRecyclerFragment_ViewBinding;

public class HHConsulationFragment_ViewBinding extends HHRecyclerFragment_ViewBinding {
  private HHConsulationFragment target;

  /**
   * Stored so unbind can remove the click listener from the same view it was set on.
   */
  private View view7f0903ce;

  public HHConsulationFragment_ViewBinding(final HHConsulationFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search, "method 'onSearchClick'");
    view7f0903ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws here before the listener or the parent's bindings are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0903ce.setOnClickListener(null);
    view7f0903ce = null;

    super.unbind();
  }
}
