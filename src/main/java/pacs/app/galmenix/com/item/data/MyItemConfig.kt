/*
 * Describes a GET request for the user's order list with no parameters, declaring that the reply
 * parses as HHModel wrapping ItemOrderList.
 */
package pacs.app.galmenix.com.item.data

import app.galmenix.com.hhsdk.model.HHModel
import com.android.volley.Request
import com.google.gson.reflect.TypeToken
import pacs.app.galmenix.com.find.data.FindApiConfig
import java.lang.reflect.Type

/**
 * 我的项目
 */
class MyItemConfig() : FindApiConfig(null,null) {
    override fun requestMethod() = Request.Method.GET
    override fun serverApiPath() = "/api/v1/wldProjectModule/getOrderList"
    override fun parserJsonType(): Type {
        return object : TypeToken<HHModel<ItemOrderList>>(){
        }.type
    }
}
