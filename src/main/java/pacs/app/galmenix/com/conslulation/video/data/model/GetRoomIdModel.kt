/*
 * Serializable response payload whose room ID stays null until set.
 */
package pacs.app.galmenix.com.conslulation.video.data.model

import java.io.Serializable

class GetRoomIdModel : Serializable {
    var roomId: String? = null
}
