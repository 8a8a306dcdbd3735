/*
 * ButterKnife binder that assigns the five annotated view fields of an HHRecyclerAct from a view
 * tree and sets them back to null on unbind. Four are required and fail if absent from the layout;
 * the status view is optional and may stay null.
 */
package pacs.app.galmenix.com.uikit;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.satusView.ProgressRelativeLayout;

public class HHRecyclerAct_ViewBinding implements Unbinder {
  private HHRecyclerAct target;

  public HHRecyclerAct_ViewBinding(HHRecyclerAct target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HHRecyclerAct_ViewBinding(HHRecyclerAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // string names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mView = Utils.findRequiredViewAsType(source, R.id.view, "field 'mView'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The optional lookup returns null instead of throwing, which is why HHRecyclerAct checks
    // mStatusView before each use.
    target.mStatusView = Utils.findOptionalViewAsType(source, R.id.status, "field 'mStatusView'", ProgressRelativeLayout.class);
  }

  @Override
  public void unbind() {
    HHRecyclerAct target = this.target;
    // unbind works once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mView = null;
    target.mToolbar = null;
    target.mStatusView = null;
  }
}
