/*
 * ButterKnife binder that fills five view fields of an HHRecyclerFragment from a given view and
 * clears them on unbind; the centre title is the only optional one.
 */
package pacs.app.galmenix.com.uikit;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.satusView.ProgressRelativeLayout;

public class HHRecyclerFragment_ViewBinding implements Unbinder {
  private HHRecyclerFragment target;

  /**
   * Only a constructor taking a source view exists, which matches the ButterKnife.bind(this, view)
   * call in initView.
   */
  public HHRecyclerFragment_ViewBinding(HHRecyclerFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatusView'", ProgressRelativeLayout.class);
    // When the id is absent this lookup returns null instead of throwing, and setCenterTitle
    // checks for that.
    target.mCenterTitle = Utils.findOptionalViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HHRecyclerFragment target = this.target;
    // A second unbind throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mToolbar = null;
    target.mStatusView = null;
    target.mCenterTitle = null;
  }
}
