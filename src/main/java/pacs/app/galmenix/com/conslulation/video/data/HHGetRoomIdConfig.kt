/*
 * Request config that sends the given orderId to /ordercreate/getRoomId and has the response
 * parsed as an HHModel wrapping GetRoomIdModel.
 */
package pacs.app.galmenix.com.conslulation.video.data

import app.galmenix.com.hhsdk.model.HHModel
import app.galmenix.com.hhsdk.net.HHRequestConfig

import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import pacs.app.galmenix.com.conslulation.video.data.model.GetRoomIdModel

class HHGetRoomIdConfig(orderId: String): HHRequestConfig(ImmutableMap.of("orderId", orderId)) {
    /**
     * The anonymous TypeToken subclass keeps the generic type, which erasure would otherwise lose.
     */
    override fun parserJsonType(): Type = object : TypeToken<HHModel<GetRoomIdModel>>() {}.type

    override fun serverApiPath(): String = "/ordercreate/getRoomId"
}
