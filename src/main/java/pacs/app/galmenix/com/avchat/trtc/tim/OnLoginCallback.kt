/*
 * Receives the login outcome; tips holds the SDK error on failure and null on success.
 */
package pacs.app.galmenix.com.avchat.trtc.tim

interface OnLoginCallback {
    fun onResult(result: Boolean, tips: String?)
}
