/*
 * Lets the record view hand each kind of tap to its owner, which decides what happens; no method
 * returns a value.
 */
package pacs.app.galmenix.com.media.voice.widget;

/**
 * Taps on HHRecordView: cancel, send, the dimmed background, and the play/stop control.
 */
public interface OnRecordViewListener {

    void onCancel();

    void onSend();

    void onBgClick();

    void onControlClick();
}
