/*
 * Lists the ways a call ends, passed to OnRTCListener.onHangup.
 */
package pacs.app.galmenix.com.avchat.trtc

enum class HangupType {
    Cancel,
    HangUp,
    OTHER_HANGUP,
    OnRefuse,
    OnBusy,
    OnOtherCancel,
}
