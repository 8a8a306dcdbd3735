/*
 * Callbacks through which RTC reports room entry, failures, remote users, audio, custom commands
 * and hangups to its owner.
 */
package pacs.app.galmenix.com.avchat.trtc

interface OnRTCListener {
    fun onLoadRemoteRender(userId: String?)
    fun onHangup(type: HangupType?)
    fun onCallSuccess(time: Long)
    fun onFail(code: Long)
    fun onAccept(userId: String?)
    fun onUserExit(userId: String?, reason:Int)
    fun onFirstAudioFrame(userId: String?)
    fun onCmdMessage(cmd:String, userId: String)
}
