/*
 * Describes a GET request that looks up project information by order id, sending only orderId to
 * FindApiConfig and declaring that the reply parses as HHModel wrapping ProjectInfoResult.
 */
package pacs.app.galmenix.com.item.data

import app.galmenix.com.hhsdk.model.HHModel
import com.android.volley.Request
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import pacs.app.galmenix.com.find.data.FindApiConfig
import java.lang.reflect.Type

/**
 *答疑信息
 */
class GetProjectInfo(orderId : String) : FindApiConfig(ImmutableMap.of("orderId", orderId),null) {
    override fun requestMethod() = Request.Method.GET

    override fun serverApiPath() = "/api/v1/wldProject/getWldProjectByOrderId"

    /**
     * A fresh anonymous TypeToken subclass keeps the full generic type so Gson can deserialize the
     * wrapped result.
     */
    override fun parserJsonType(): Type {
        return object : TypeToken<HHModel<ProjectInfoResult>>() {

        }.type
    }

}
