/*
 * ButterKnife binding that fills HHistoryAct's toolbar, view pager and tab layout fields from the
 * given view tree, or from the activity's decor view by default. unbind clears them again.
 */
package pacs.app.galmenix.com.conslulation.history;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import pacs.app.galmenix.com.R;

public class HHistoryAct_ViewBinding implements Unbinder {
  private HHistoryAct target;

  public HHistoryAct_ViewBinding(HHistoryAct activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public HHistoryAct_ViewBinding(HHistoryAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    HHistoryAct target = this.target;
    // Unbinding twice throws rather than clearing fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
