/*
 * Callbacks that HHVoiceViewModel fires when its voice upload succeeds or fails.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

public interface HHVoiceListener {
    void onSuccess();
    void onFail();
}
