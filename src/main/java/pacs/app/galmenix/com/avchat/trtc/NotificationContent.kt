package pacs.app.galmenix.com.avchat.trtc

import java.io.Serializable

/**
 * 自定义推送消息content的数据结构
 */
class NotificationContent(
    val command: String,
    val tips: String
) : Serializable {
}
