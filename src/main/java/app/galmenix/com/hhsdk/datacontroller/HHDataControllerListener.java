/*
 * Reports a finished request: true with a null error, or false with a message.
 */
package app.galmenix.com.hhsdk.datacontroller;

public interface HHDataControllerListener{
    void onResult(boolean result, String error);
}
