/*
 * Callbacks through which ChatViewModel reports call success, failures, hang-ups, commands and
 * remote acceptance.
 */
package pacs.app.galmenix.com.avchat.trtc.viewmodel

import pacs.app.galmenix.com.avchat.trtc.HangupType

interface OnCallListener {

    fun onCallSuccess()

    fun onFail(code: Long)

    fun onFinishVideo(type: HangupType?, userId: String?)

    fun onError(tips: String?)

    fun onCmd(cmd: String, userId: String?)

    fun onUserAccept(userId: String?)
}
