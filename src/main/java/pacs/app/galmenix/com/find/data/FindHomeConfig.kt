/*
 * Request for a project's module list. It sends projectId 1 and the given type string as params
 * with no body, and parses the response into FindHomeData.
 */
package pacs.app.galmenix.com.find.data

import app.galmenix.com.hhsdk.model.HHModel

import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class FindHomeConfig(type : String) : FindApiConfig(ImmutableMap.of<String, Any>("projectId", 1,"moduleType", type), null){

    override fun serverApiPath(): String = "/api/v1/wldProjectModule/getListByProjectId"

    override fun requestMethod(): Int = 0

    override fun parserJsonType(): Type = object : TypeToken<HHModel<FindHomeData>>(){}.type
}
