/*
 * Connects the HHRecordView fields and click handlers to the views of the inflated layout, the
 * wiring that ButterKnife.bind(this) relies on. The constructor looks up each required view by id,
 * casting it where the field has a narrower type. It attaches debouncing click listeners that
 * forward to stopOrPlay, cancel and onSend. unbind clears those fields and listeners and may run
 * only once.
 */
package pacs.app.galmenix.com.media.voice.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.message.widget.funcView.HHKeyboardRecordView;

public class HHRecordView_ViewBinding implements Unbinder {
  private HHRecordView target;

  /**
   * Kept so unbind can detach its listener; the same view object also fills mImageView.
   */
  private View mStopOrPlayView;

  private View mCancelView;

  private View mSendView;

  public HHRecordView_ViewBinding(HHRecordView target) {
    // The one-argument form searches the target view itself for every id.
    this(target, target);
  }

  public HHRecordView_ViewBinding(final HHRecordView target, View source) {
    this.target = target;


    View view;
    target.mBottomView = Utils.findRequiredView(source, R.id.bottom_layout, "field 'mBottomView'");
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.stop_or_play, "field 'mImageView' and method 'stopOrPlay'");
    target.mImageView = Utils.castView(view, R.id.stop_or_play, "field 'mImageView'", ImageView.class);
    mStopOrPlayView = view;
    // The debouncing listener ignores repeat clicks that arrive before its queued re-enable runs
    // on the main thread, so a double tap reaches stopOrPlay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopOrPlay();
      }
    });
    target.mTimeLabel = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTimeLabel'", TextView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'mProgressView'", DonutProgress.class);
    target.mNotify = Utils.findRequiredView(source, R.id.notify, "field 'mNotify'");
    target.mBg = Utils.findRequiredView(source, R.id.bg, "field 'mBg'");
    target.mInitView = Utils.findRequiredViewAsType(source, R.id.init_view, "field 'mInitView'", HHKeyboardRecordView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    mCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onSend'");
    mSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
  }

  @Override
  public void unbind() {
    HHRecordView target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on any later call.
    this.target = null;

    target.mBottomView = null;
    target.mImageView = null;
    target.mTimeLabel = null;
    target.mProgressView = null;
    target.mNotify = null;
    target.mBg = null;
    target.mInitView = null;

    mStopOrPlayView.setOnClickListener(null);
    mStopOrPlayView = null;
    mCancelView.setOnClickListener(null);
    mCancelView = null;
    mSendView.setOnClickListener(null);
    mSendView = null;
  }
}
