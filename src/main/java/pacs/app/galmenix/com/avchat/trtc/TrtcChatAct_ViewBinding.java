/*
 * Looks up the call screen's views by id, stores them in TrtcChatAct's fields and routes their
 * clicks to the activity's handler methods. Each clickable view is also kept in a field of this
 * binder so unbind can detach its listener. Every lookup is required, so a layout that lacks one
 * of these ids makes the constructor throw with a message naming the field or method. unbind nulls
 * the activity's fields and the listeners and may run only once.
 */
package pacs.app.galmenix.com.avchat.trtc;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.avchat.wiget.HHAvConsulationInfoView;

/**
 * Binds the call screen's views and its debounced clicks: cancel, switch to audio, switch
 * camera, hang up, refuse (right), accept (left), notify the other side and the assistant's test.
 */
public class TrtcChatAct_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  private TrtcChatAct target;

  /**
   * These views are held only so unbind can remove their click listeners; hand-up, right and left
   * have no activity field, so this binder holds the only reference to them.
   */
  private View mCancelView;

  private View mVoiceView;

  private View mChangeView;

  private View mSendMessageView;

  private View mSendTestView;

  private View mHandUpView;

  private View mRightView;

  private View mLeftView;

  @UiThread
  public TrtcChatAct_ViewBinding(TrtcChatAct target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; the one-argument constructor passes the window's
   * decor view.
   */
  @UiThread
  public TrtcChatAct_ViewBinding(final TrtcChatAct target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity field where there is one,
    // kept for unbind, then given its listener.
    View view;
    // findRequiredViewAsType also checks the view's class, so a view of another type at this id
    // throws instead of being assigned.
    target.mPreviewLayout = Utils.findRequiredViewAsType(source, R.id.small_size_preview_layout, "field 'mPreviewLayout'", FrameLayout.class);
    target.mPreviewLayout2 = Utils.findRequiredViewAsType(source, R.id.small_size_preview_layout_1, "field 'mPreviewLayout2'", FrameLayout.class);
    target.mPreviewLayout3 = Utils.findRequiredViewAsType(source, R.id.small_size_preview_layout_2, "field 'mPreviewLayout3'", FrameLayout.class);
    // Plain View fields take no cast, so any view type at the id fits.
    target.mAudioUI = Utils.findRequiredView(source, R.id.audio_layout, "field 'mAudioUI'");
    target.mAudioIcon = Utils.findRequiredViewAsType(source, R.id.doctor_icon, "field 'mAudioIcon'", ImageView.class);
    target.mAudioName = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'mAudioName'", TextView.class);
    target.mTimeLabel = Utils.findRequiredViewAsType(source, R.id.time_label, "field 'mTimeLabel'", TextView.class);
    // The description names both the field and the method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancelBtn' and method 'onCancel'");
    target.mCancelBtn = Utils.castView(view, R.id.cancel, "field 'mCancelBtn'", Button.class);
    mCancelView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's frame has
    // passed, so a quick double tap on cancel calls onCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice, "field 'mSwitchbtn' and method 'onSwitchAudio'");
    target.mSwitchbtn = Utils.castView(view, R.id.voice, "field 'mSwitchbtn'", Button.class);
    mVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchAudio(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change, "field 'mSwitchCamera' and method 'onSwitchCamera'");
    target.mSwitchCamera = Utils.castView(view, R.id.change, "field 'mSwitchCamera'", Button.class);
    mChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchCamera(p0);
      }
    });
    // These containers are bound as plain Views, so no class check applies to them.
    target.mChating = Utils.findRequiredView(source, R.id.chating_layout, "field 'mChating'");
    target.mChatingMenu = Utils.findRequiredView(source, R.id.bottom_control, "field 'mChatingMenu'");
    target.mCallingBottom = Utils.findRequiredView(source, R.id.calling_bottom, "field 'mCallingBottom'");
    target.mIncoming = Utils.findRequiredView(source, R.id.incoming_layout, "field 'mIncoming'");
    // The layout must place an HHAvConsulationInfoView at this id, or the class check throws.
    target.mConsulationView = Utils.findRequiredViewAsType(source, R.id.consulation_detail, "field 'mConsulationView'", HHAvConsulationInfoView.class);
    target.mDefaultPreviewIcon = Utils.findRequiredView(source, R.id.hh_default_preview_icon, "field 'mDefaultPreviewIcon'");
    target.mCallWaitInfo = Utils.findRequiredView(source, R.id.hh_wait_call_info_layout, "field 'mCallWaitInfo'");
    target.mCallDoctorName = Utils.findRequiredViewAsType(source, R.id.hh_call_doctor_name, "field 'mCallDoctorName'", TextView.class);
    target.mCallDoctorIcon = Utils.findRequiredViewAsType(source, R.id.hh_call_doctor_icon, "field 'mCallDoctorIcon'", ImageView.class);
    target.mWaitTips = Utils.findRequiredViewAsType(source, R.id.hh_tips, "field 'mWaitTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hh_send_message_btn, "field 'mSendMessageBtn' and method 'onSendMessageClick'");
    target.mSendMessageBtn = Utils.castView(view, R.id.hh_send_message_btn, "field 'mSendMessageBtn'", Button.class);
    mSendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendMessageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hh_send_test, "field 'mSendTestBtn' and method 'onSendTestClick'");
    target.mSendTestBtn = Utils.castView(view, R.id.hh_send_test, "field 'mSendTestBtn'", Button.class);
    mSendTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendTestClick(p0);
      }
    });
    // Hand-up, refuse and accept only get click handlers; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.hand_up_btn, "method 'onHandUp'");
    mHandUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHandUp(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onRefuseClick'");
    mRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefuseClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left, "method 'onAcceptClick'");
    mLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of unbind still reaches the
    // activity.
    TrtcChatAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind throws instead of touching views that are already gone.
    this.target = null;

    // After unbind every one of these activity fields is null, so the activity must not touch its
    // views any more.
    target.mPreviewLayout = null;
    target.mPreviewLayout2 = null;
    target.mPreviewLayout3 = null;
    target.mAudioUI = null;
    target.mAudioIcon = null;
    target.mAudioName = null;
    target.mTimeLabel = null;
    target.mCancelBtn = null;
    target.mSwitchbtn = null;
    target.mSwitchCamera = null;
    target.mChating = null;
    target.mChatingMenu = null;
    target.mCallingBottom = null;
    target.mIncoming = null;
    target.mConsulationView = null;
    target.mDefaultPreviewIcon = null;
    target.mCallWaitInfo = null;
    target.mCallDoctorName = null;
    target.mCallDoctorIcon = null;
    target.mWaitTips = null;
    target.mSendMessageBtn = null;
    target.mSendTestBtn = null;

    // Listeners are cleared so the views no longer reference the activity.
    mCancelView.setOnClickListener(null);
    mCancelView = null;
    mVoiceView.setOnClickListener(null);
    mVoiceView = null;
    mChangeView.setOnClickListener(null);
    mChangeView = null;
    mSendMessageView.setOnClickListener(null);
    mSendMessageView = null;
    mSendTestView.setOnClickListener(null);
    mSendTestView = null;
    mHandUpView.setOnClickListener(null);
    mHandUpView = null;
    mRightView.setOnClickListener(null);
    mRightView = null;
    mLeftView.setOnClickListener(null);
    mLeftView = null;
  }
}
