/*
 * Looks up the required views in the source view, casts the apply button and routes its clicks
 * through a debouncing listener to consultationClick; unbind clears those fields and the listener,
 * then lets the parent release the list views.
 */
package pacs.app.galmenix.com.expert.list;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHRecyclerAct_ViewBinding;

/**
 * Binds the bottom bar and the apply button of HHMdtDetailAct on top of the list views of
 * HHRecyclerAct.
 */
public class HHMdtDetailAct_ViewBinding extends HHRecyclerAct_ViewBinding {
  private HHMdtDetailAct target;

  /**
   * Kept so unbind can remove the click listener set here.
   */
  private View mConsulationView;

  @UiThread
  public HHMdtDetailAct_ViewBinding(HHMdtDetailAct target) {
    // Binds against the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HHMdtDetailAct_ViewBinding(final HHMdtDetailAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mBottomView = Utils.findRequiredView(source, R.id.bottom_menu_layout, "field 'mBottomView'");
    view = Utils.findRequiredView(source, R.id.consulation, "field 'mConsulationBtn' and method 'consultationClick'");
    target.mConsulationBtn = Utils.castView(view, R.id.consulation, "field 'mConsulationBtn'", Button.class);
    mConsulationView = view;
    // Debouncing drops quick repeated taps, so one burst starts one expert check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.consultationClick();
      }
    });
  }

  @Override
  public void unbind() {
    HHMdtDetailAct target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomView = null;
    target.mConsulationBtn = null;

    mConsulationView.setOnClickListener(null);
    mConsulationView = null;

    super.unbind();
  }
}
