/*
 * Describes a GET request to the doctor-team QR code API path. It sends a single doctorId
 * parameter and parses the reply as an HHModel wrapping a nullable String.
 */
package pacs.app.galmenix.com.user

import app.galmenix.com.hhsdk.model.HHModel
import app.galmenix.com.hhsdk.net.HHRequestConfig
import app.galmenix.com.hhsdk.net.HHRequestType

import com.android.volley.Request
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * Guava's ImmutableMap.of rejects null values, so a missing id is sent as an empty string.
 */
class MyQrNetConfig(doctorId: String?): HHRequestConfig(ImmutableMap.of(
        "doctorId", doctorId ?: ""
), null) {
    override fun requestType(): HHRequestType = HHRequestType.follow

    override fun parserJsonType(): Type = object : TypeToken<HHModel<String?>?>() {}.type

    override fun requestMethod(): Int = Request.Method.GET

    override fun serverApiPath(): String = "/api/doctorTeam/doctor/qrCode"


}
