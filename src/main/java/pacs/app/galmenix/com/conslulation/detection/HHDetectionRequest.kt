/*
 * Describes the request for detection items. It sends the given parameters to a fixed API path and
 * parses the reply as an HHModel that wraps an HHImmunoList.
 */
package pacs.app.galmenix.com.conslulation.detection

import app.galmenix.com.hhsdk.model.HHModel
import app.galmenix.com.hhsdk.net.HHRequestConfig

import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoList

class HHDetectionRequest(param: ImmutableMap<String, Any>) : HHRequestConfig(param, null) {

    override fun parserJsonType(): Type {
        // The anonymous TypeToken subclass keeps the nested generic type at runtime, which Gson
        // needs in order to parse the wrapper and its payload.
        return object : TypeToken<HHModel<HHImmunoList>>() {}.type
    }


    override fun serverApiPath(): String {
        return "/immuno/getDetectionItemList"
    }
}
