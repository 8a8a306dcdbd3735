/*
 * Serializable call-signalling payload: a command and order id, plus the sender uuid and a source
 * that defaults to "expert".
 */
package pacs.app.galmenix.com.avchat.trtc.tim

import java.io.Serializable

 class Body(var command: String, var orderId: String) : Serializable {
    var uuid: Long = 0
    var source: String = "expert"
}
