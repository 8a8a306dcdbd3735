/*
 * Binds HHTextView's three view fields by id and routes taps on the record and delete buttons to
 * onVoiceClick and onDelVoice. Both buttons use debouncing listeners, and unbind clears the fields
 * and listeners once.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.media.voice.widget.HHVoiceView;

public class HHTextView_ViewBinding implements Unbinder {
  private HHTextView target;

  private View createVoiceView;
  private View delView;

  /**
   * Uses the view itself as the root to search for the bound ids.
   */
  public HHTextView_ViewBinding(HHTextView target) {
    this(target, target);
  }

  public HHTextView_ViewBinding(final HHTextView target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws at once, with the quoted text naming the field in the
    // message.
    target.mVoiceView = Utils.findRequiredViewAsType(source, R.id.voiceView, "field 'mVoiceView'", HHVoiceView.class);
    target.mVoiceLayout = Utils.findRequiredView(source, R.id.voice_layout, "field 'mVoiceLayout'");
    view = Utils.findRequiredView(source, R.id.create_voice, "field 'mCreateVoice' and method 'onVoiceClick'");
    target.mCreateVoice = view;
    createVoiceView = view;
    // The debouncing listener ignores further clicks that arrive before the current one is
    // handled, so a double tap starts recording once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoiceClick();
      }
    });
    // The delete button has a click handler only and no field on the target.
    view = Utils.findRequiredView(source, R.id.del, "method 'onDelVoice'");
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelVoice();
      }
    });
  }

  @Override
  public void unbind() {
    HHTextView target = this.target;
    // Unbinding twice throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVoiceView = null;
    target.mVoiceLayout = null;
    target.mCreateVoice = null;

    // Clearing the listeners stops the buttons from keeping the target view reachable after
    // unbind.
    createVoiceView.setOnClickListener(null);
    createVoiceView = null;
    delView.setOnClickListener(null);
    delView = null;
  }
}
