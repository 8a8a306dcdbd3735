/*
 * Looks up each view under source by id, stores it in the matching HHVoiceView field and attaches
 * the click listeners. unbind reverses this, clearing the fields and listeners so the layout no
 * longer refers back to the view. findRequiredView throws, quoting the description, when an id is
 * missing, so a layout lacking any of these views fails at binding time.
 */
package pacs.app.galmenix.com.media.voice.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

/**
 * Wires HHVoiceView's annotated fields and its bubble and error clicks to the inflated layout.
 */
public class HHVoiceView_ViewBinding implements Unbinder {
  private HHVoiceView target;

  private View mBubbleClickView;

  private View mErrorClickView;

  public HHVoiceView_ViewBinding(HHVoiceView target) {
    // The view itself is the root searched for these children.
    this(target, target);
  }

  public HHVoiceView_ViewBinding(final HHVoiceView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.voice_layout, "field 'mBubbleView' and method 'onClick'");
    target.mBubbleView = view;
    mBubbleClickView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVoiceIcon = Utils.findRequiredViewAsType(source, R.id.h_chat_voice_icon, "field 'mVoiceIcon'", ImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.h_voice_time, "field 'mTime'", TextView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading_voice, "field 'mLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.error, "field 'mErrorIcon' and method 'onErrorClick'");
    // castView checks that the view already found is an ImageView and fails with the field name if
    // it is not.
    target.mErrorIcon = Utils.castView(view, R.id.error, "field 'mErrorIcon'", ImageView.class);
    mErrorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrorClick();
      }
    });
  }

  @Override
  public void unbind() {
    HHVoiceView target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBubbleView = null;
    target.mVoiceIcon = null;
    target.mTime = null;
    target.mLoading = null;
    target.mErrorIcon = null;

    // The listeners capture target, so they are removed; otherwise the children would keep the
    // view reachable.
    mBubbleClickView.setOnClickListener(null);
    mBubbleClickView = null;
    mErrorClickView.setOnClickListener(null);
    mErrorClickView = null;
  }
}
