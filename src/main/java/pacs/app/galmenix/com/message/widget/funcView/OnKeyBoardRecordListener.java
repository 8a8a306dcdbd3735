/*
 * Callback for the recording panel's start and stop events.
 */
package pacs.app.galmenix.com.message.widget.funcView;

public interface OnKeyBoardRecordListener {
    void onStart();
    void onStop();
}
