/*
 * Connects HHSearchAct's annotated fields and its cancel click to views in the layout. The
 * constructor looks each view up by id and fails if one is missing or of the wrong type. unbind
 * clears the fields and the click listener and may run only once.
 */
package pacs.app.galmenix.com.expert.search;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHSearchAct_ViewBinding implements Unbinder {
  private HHSearchAct target;

  private View view7f0900d7;

  public HHSearchAct_ViewBinding(HHSearchAct target) {
    // The single-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HHSearchAct_ViewBinding(final HHSearchAct target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    view7f0900d7 = view;
    // The debouncing listener drops repeated taps in quick succession before calling cancel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    HHSearchAct target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEdit = null;
    target.mRecyclerView = null;

    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
  }
}
