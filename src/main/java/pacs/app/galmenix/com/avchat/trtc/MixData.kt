/*
 * Holds order, user and room ids that MixTranscoding.create reads.
 */
package pacs.app.galmenix.com.avchat.trtc

class MixData(val orderId: String?,
              val userId: String?,
              val userId2: String?,
              val roomId: String?) {
}
