/*
 * Describes a GET request to the checkOrderShow endpoint, sending orderId and projectId in the
 * parameter map given to FindApiConfig, and declares that the reply parses as HHModel wrapping
 * CheckShowResult.
 */
package pacs.app.galmenix.com.item.data

import app.galmenix.com.hhsdk.model.HHModel
import com.android.volley.Request
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import pacs.app.galmenix.com.find.data.FindApiConfig
import java.lang.reflect.Type

class CheckOrderShow(orderId: String, itemId : Long) : FindApiConfig(ImmutableMap.of("orderId", orderId, "projectId", itemId),null) {
    override fun requestMethod() = Request.Method.GET
    override fun serverApiPath() = "/api/v1/wldProjectModule/checkOrderShow"
    /**
     * The anonymous TypeToken subclass keeps the generic type at runtime so Gson can build the
     * nested HHModel<CheckShowResult>.
     */
    override fun parserJsonType(): Type {
        return object : TypeToken<HHModel<CheckShowResult>>() {

        }.type
    }
}
