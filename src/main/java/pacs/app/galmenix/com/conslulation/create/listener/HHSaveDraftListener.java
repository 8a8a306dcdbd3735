/*
 * Callback with one method for reporting that a draft was saved.
 */
package pacs.app.galmenix.com.conslulation.create.listener;

public interface HHSaveDraftListener {
    void onSuccess();
}
