/*
 * Describes a GET request for one project module's details by numeric id, declaring that the reply
 * parses as HHModel wrapping ItemInfoData.
 */
package pacs.app.galmenix.com.item.data

import app.galmenix.com.hhsdk.model.HHModel
import com.android.volley.Request
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import pacs.app.galmenix.com.find.data.FindApiConfig
import java.lang.reflect.Type

/**
 *项目详情
 */
class ItemDetailConfig(id : Long) : FindApiConfig(ImmutableMap.of("id", id), null) {
    override fun requestMethod() = Request.Method.GET
    override fun serverApiPath() = "/api/v1/wldProjectModule/getInfo"
    override fun parserJsonType(): Type {
        return object : TypeToken<HHModel<ItemInfoData>>() {

        }.type
    }

}
