/*
 * Connects an HHExpertHomeHeader to its views. The constructor looks up each required view by id
 * and stores it in the matching field of the header. For clickable views it also installs a
 * DebouncingOnClickListener that calls the header's handler method. unbind reverses this by
 * clearing the fields and listeners, and it may be called only once. The view7f fields hold the
 * clickable views so unbind can remove their listeners after the header's own fields are nulled.
 */
package pacs.app.galmenix.com.expert.list.view;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.tagView.TagView;

public class HHExpertHomeHeader_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private HHExpertHomeHeader target;

  private View view7f090103;

  private View view7f0901b9;

  private View view7f0903dd;

  private View view7f090472;

  private View view7f0902e9;

  private View view7f0903ce;

  @UiThread
  public HHExpertHomeHeader_ViewBinding(HHExpertHomeHeader target) {
    // With one argument, the header is both the target and the view tree searched for ids.
    this(target, target);
  }

  @UiThread
  public HHExpertHomeHeader_ViewBinding(final HHExpertHomeHeader target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain every bound id.
    target.mGridLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'mGridLayout'", GridLayout.class);
    target.mTagView = Utils.findRequiredViewAsType(source, R.id.tags, "field 'mTagView'", TagView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerContainer'", RelativeLayout.class);
    // close_ad is stored as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.close_ad, "field 'mCloseAd' and method 'onCloseAddClick'");
    target.mCloseAd = view;
    view7f090103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.first, "field 'mFirstBtn' and method 'onFirstClick'");
    target.mFirstBtn = Utils.castView(view, R.id.first, "field 'mFirstBtn'", Button.class);
    view7f0901b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.second, "field 'mSecondBtn' and method 'onSecondClick'");
    target.mSecondBtn = Utils.castView(view, R.id.second, "field 'mSecondBtn'", Button.class);
    view7f0903dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.third, "field 'mThirdBtn' and method 'onThirdClick'");
    target.mThirdBtn = Utils.castView(view, R.id.third, "field 'mThirdBtn'", Button.class);
    view7f090472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThirdClick();
      }
    });
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mDepartLayout = Utils.findRequiredView(source, R.id.depart_layout, "field 'mDepartLayout'");
    target.mTopDepart = Utils.findRequiredView(source, R.id.top_depart, "field 'mTopDepart'");
    view = Utils.findRequiredView(source, R.id.more_depart, "field 'mMoreBtn' and method 'onMoreDepart'");
    target.mMoreBtn = view;
    view7f0902e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreDepart();
      }
    });
    // The search view has no field in the header; only its listener is kept, through view7f0903ce.
    view = Utils.findRequiredView(source, R.id.search, "method 'onSearch'");
    view7f0903ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HHExpertHomeHeader target = this.target;
    // Clearing target first makes any later call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridLayout = null;
    target.mTagView = null;
    target.mBanner = null;
    target.mBannerContainer = null;
    target.mCloseAd = null;
    target.mFirstBtn = null;
    target.mSecondBtn = null;
    target.mThirdBtn = null;
    target.mLine = null;
    target.mDepartLayout = null;
    target.mTopDepart = null;
    target.mMoreBtn = null;

    // Removing the listeners stops these views from holding references back to the header.
    view7f090103.setOnClickListener(null);
    view7f090103 = null;
    view7f0901b9.setOnClickListener(null);
    view7f0901b9 = null;
    view7f0903dd.setOnClickListener(null);
    view7f0903dd = null;
    view7f090472.setOnClickListener(null);
    view7f090472 = null;
    view7f0902e9.setOnClickListener(null);
    view7f0902e9 = null;
    view7f0903ce.setOnClickListener(null);
    view7f0903ce = null;
  }
}
