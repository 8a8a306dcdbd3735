/*
 * Describes the request that stores an uploaded signature: the file key goes out as the signature
 * parameter to the doctor upload-sign path, and the reply is parsed as an HHModel with an empty
 * payload.
 */
package pacs.app.galmenix.com.user.sign

import app.galmenix.com.hhsdk.model.HHEmptyModel
import app.galmenix.com.hhsdk.model.HHModel
import app.galmenix.com.hhsdk.net.HHRequestConfig

import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class SignConfig(url: String): HHRequestConfig(ImmutableMap.of("signature", url), null) {
    override fun parserJsonType(): Type {
        return object: TypeToken<HHModel<HHEmptyModel>>(){}.type
    }

    override fun serverApiPath(): String? {
        return "/doctor/uploadSign"
    }
}
