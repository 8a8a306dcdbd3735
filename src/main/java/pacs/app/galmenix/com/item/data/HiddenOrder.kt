/*
 * Describes a GET request to the hiddenOrder endpoint for one order and project, sending orderId
 * and projectId to FindApiConfig. Its reply type is HHModel wrapping HHEmptyModel, so the call
 * returns no data beyond the wrapper.
 */
package pacs.app.galmenix.com.item.data

import app.galmenix.com.hhsdk.model.HHEmptyModel
import app.galmenix.com.hhsdk.model.HHModel
import com.android.volley.Request
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import pacs.app.galmenix.com.find.data.FindApiConfig
import java.lang.reflect.Type

class HiddenOrder(orderId: String, itemId : Long) : FindApiConfig(ImmutableMap.of("orderId", orderId, "projectId", itemId),null) {
    override fun parserJsonType(): Type {
        return object : TypeToken<HHModel<HHEmptyModel>>(){}.type
    }

    override fun requestMethod() = Request.Method.GET

    override fun serverApiPath() = "/api/v1/wldProjectModule/hiddenOrder"
}
