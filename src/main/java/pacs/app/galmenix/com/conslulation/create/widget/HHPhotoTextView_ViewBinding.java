/*
 * Finds HHPhotoTextView's thumbnail grid, voice player, voice row and demo strip by id, and wires
 * the create_voice and del views to onVoiceClick and onDelVoice. The two clickable views are kept
 * in fields so that unbind can remove their listeners after it clears the target's fields.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.media.voice.widget.HHVoiceView;

public class HHPhotoTextView_ViewBinding implements Unbinder {
  private HHPhotoTextView target;

  private View createVoiceView;

  private View delView;

  public HHPhotoTextView_ViewBinding(HHPhotoTextView target) {
    this(target, target);
  }

  public HHPhotoTextView_ViewBinding(final HHPhotoTextView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or its view has another type, and the message names
    // the field or method that needed it.
    target.mThumbnail = Utils.findRequiredViewAsType(source, R.id.upload_images, "field 'mThumbnail'", HHThumbnailView.class);
    target.mVoiceView = Utils.findRequiredViewAsType(source, R.id.voiceView, "field 'mVoiceView'", HHVoiceView.class);
    target.mVoiceLayout = Utils.findRequiredView(source, R.id.voice_layout, "field 'mVoiceLayout'");
    target.mDemoView = Utils.findRequiredViewAsType(source, R.id.demo, "field 'mDemoView'", HHPhotoDemoView.class);
    view = Utils.findRequiredView(source, R.id.create_voice, "method 'onVoiceClick'");
    createVoiceView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an earlier one, so a quick
    // double tap cannot start the permission and record flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.del, "method 'onDelVoice'");
    delView = view;
    // The del view also goes through debouncing, which matters because onDelVoice starts a new
    // recording after clearing the old one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelVoice();
      }
    });
  }

  @Override
  public void unbind() {
    HHPhotoTextView target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumbnail = null;
    target.mVoiceView = null;
    target.mVoiceLayout = null;
    target.mDemoView = null;

    // Removing the listeners stops these views from calling into a target whose fields are now
    // null.
    createVoiceView.setOnClickListener(null);
    createVoiceView = null;
    delView.setOnClickListener(null);
    delView = null;
  }
}
