/*
 * Request config that sends the given map as the body to the create-cooperation path on the find
 * host and expects a model with an empty payload.
 */
package pacs.app.galmenix.com.find.data

import app.galmenix.com.hhsdk.model.HHEmptyModel
import app.galmenix.com.hhsdk.model.HHModel

import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class BusinessConfig(body: ImmutableMap<String, Any>) : FindApiConfig(null,body){

    override fun serverApiPath(): String = "/api/v1/wldCooperation/createWldCooperation"

    /**
     * The anonymous TypeToken subclass keeps the full generic type available at runtime so Gson
     * can parse into it.
     */
    override fun parserJsonType(): Type = object : TypeToken<HHModel<HHEmptyModel>>(){}.type
}
