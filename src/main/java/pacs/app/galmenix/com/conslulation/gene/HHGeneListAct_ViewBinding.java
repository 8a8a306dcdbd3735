/*
 * ButterKnife binding for HHGeneListAct. After the base class binds its own views, it looks up the
 * selection strip, price label and finish button in the given view tree. unbind releases them
 * before handing off to the base.
 */
package pacs.app.galmenix.com.conslulation.gene;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHRecyclerAct_ViewBinding;

public class HHGeneListAct_ViewBinding extends HHRecyclerAct_ViewBinding {
  private HHGeneListAct target;
  private View finishView;

  public HHGeneListAct_ViewBinding(HHGeneListAct activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public HHGeneListAct_ViewBinding(HHGeneListAct target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so the
    // layout must contain selected_list and price.
    target.mSelectList = Utils.findRequiredViewAsType(source, R.id.selected_list, "field 'mSelectList'", RecyclerView.class);
    target.mPriceLabel = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPriceLabel'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.finish, "method 'onFinish'");
    finishView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // onFinish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFinish();
      }
    });
  }

  @Override
  public void unbind() {
    HHGeneListAct target = this.target;
    // A second unbind fails here instead of touching views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectList = null;
    target.mPriceLabel = null;

    finishView.setOnClickListener(null);
    finishView = null;

    super.unbind();
  }
}
