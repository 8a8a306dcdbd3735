/*
 * Connects HHExpertDetailAct to its layout. The base binding runs first, then four buttons and the
 * bottom bar are looked up by id and stored in the activity's fields. Each button gets a
 * debouncing click listener that calls the matching activity method. unbind reverses this by
 * nulling the fields and listeners, and it may run only once.
 */
package pacs.app.galmenix.com.expert.list;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHRecyclerAct_ViewBinding;

public class HHExpertDetailAct_ViewBinding extends HHRecyclerAct_ViewBinding {
  private HHExpertDetailAct target;

  private View mConsulationView;

  private View mVideoView;

  private View mFeidaoView;

  private View mShuzhongView;

  @UiThread
  public HHExpertDetailAct_ViewBinding(HHExpertDetailAct target) {
    // The one-argument form binds against the activity's window decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HHExpertDetailAct_ViewBinding(final HHExpertDetailAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the text names the field and method for
    // that error. castView then requires the view to be a Button.
    view = Utils.findRequiredView(source, R.id.consulation, "field 'mConsulationBtn' and method 'consultationClick'");
    target.mConsulationBtn = Utils.castView(view, R.id.consulation, "field 'mConsulationBtn'", Button.class);
    // The view is kept so unbind can clear its listener after the activity field is nulled.
    mConsulationView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one already handled, so a
    // double tap starts only one check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.consultationClick();
      }
    });
    // The bottom bar only fills a field and gets no click handler.
    target.mBottomView = Utils.findRequiredView(source, R.id.bottom_menu_layout, "field 'mBottomView'");
    view = Utils.findRequiredView(source, R.id.video, "field 'mCVideoBtn' and method 'videoClick'");
    target.mCVideoBtn = Utils.castView(view, R.id.video, "field 'mCVideoBtn'", Button.class);
    mVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.feidao, "field 'mCFeidaoBtn' and method 'feidaoClick'");
    target.mCFeidaoBtn = Utils.castView(view, R.id.feidao, "field 'mCFeidaoBtn'", Button.class);
    mFeidaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feidaoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shuzhong, "field 'mShuzhongBtn' and method 'shuzongClick'");
    target.mShuzhongBtn = Utils.castView(view, R.id.shuzhong, "field 'mShuzhongBtn'", Button.class);
    mShuzhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shuzongClick();
      }
    });
  }

  @Override
  public void unbind() {
    HHExpertDetailAct target = this.target;
    // A second unbind throws instead of running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConsulationBtn = null;
    target.mBottomView = null;
    target.mCVideoBtn = null;
    target.mCFeidaoBtn = null;
    target.mShuzhongBtn = null;

    mConsulationView.setOnClickListener(null);
    mConsulationView = null;
    mVideoView.setOnClickListener(null);
    mVideoView = null;
    mFeidaoView.setOnClickListener(null);
    mFeidaoView = null;
    mShuzhongView.setOnClickListener(null);
    mShuzhongView = null;

    // The base class unbinds last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
