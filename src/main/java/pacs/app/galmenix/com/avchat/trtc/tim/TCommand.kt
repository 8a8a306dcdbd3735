/*
 * Command strings sent in the payload; each is sent exactly as written, mixed case included.
 */
package pacs.app.galmenix.com.avchat.trtc.tim

enum class TCommand(val command: String) {
    CALL("call"),
    CANCEL("cancel"),
    ACCEPT("ACCEPT"),
    REJECT_wmp("REJECT_wmp"),
    REJECT("REJECT"),
    INTERRUPT("interrupt"),
    BUSY("busy"),
    SWITCH_TO_AUDIO("SWITCH_TO_AUDIO"),
    SWITCH_TO_VIDEO("SWITCH_TO_VIDEO")
}
