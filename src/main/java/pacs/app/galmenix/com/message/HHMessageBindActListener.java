/*
 * One callback with no arguments; the implementer decides how to react when a send completes.
 */
package pacs.app.galmenix.com.message;

/**
 * Implemented by the message screen in the foreground (registered with
 * HHMessageUtils.registeBindListener); told when a locally composed message reached the server.
 */
public interface HHMessageBindActListener {
    void onSendSuccess();
}
