/*
 * Sends the HiddenOrder request through HHNetFetch with empty success and error listeners, so the
 * caller gets no result and failures pass silently.
 */
package pacs.app.galmenix.com.item.data

import android.content.Context
import app.galmenix.com.hhsdk.model.HHEmptyModel
import app.galmenix.com.hhsdk.net.HHNetFetch
import com.android.volley.Response

class ItemSubmitData {
    companion object {
        fun hiddenOrder(context : Context, orderId : String, itemId : Long) {
            HHNetFetch.request(context, HiddenOrder(orderId, itemId), Response.Listener<HHEmptyModel> { }, Response.ErrorListener { })
        }
    }

}
