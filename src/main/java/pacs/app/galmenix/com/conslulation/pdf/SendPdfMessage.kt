/*
 * Doctor message that posts a file reference to an order as an add-ask request, built through the
 * create factory from the logged-in account's doctor info.
 */
package pacs.app.galmenix.com.conslulation.pdf

import android.content.Context

import app.galmenix.com.hhsdk.account.HHAccount
import app.galmenix.com.hhsdk.net.HHRequestConfig

import com.google.common.collect.ImmutableMap

import pacs.app.galmenix.com.conslulation.reply.config.HHAddAskConfig
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType
import pacs.app.galmenix.com.conslulation.reply.sender.HHDoctorMessage

class SendPdfMessage(context: Context?, orderId: String?, docId: String?, private val commentsExtends: String) : HHDoctorMessage(context, orderId, docId) {
    override fun getConfig(type: HHReplyType?): HHRequestConfig {
        val body = getBody(2)
        // Adds contentType "file" and commentsExtends on top of the base body, whatever type is
        // passed; Guava's builder throws if the body already holds either key.
        return HHAddAskConfig(ImmutableMap.Builder<String, Any>()
                .putAll(body).put("contentType", "file").put("commentsExtends", commentsExtends)
                .build())
    }

    companion object{
        fun create(context: Context?,orderId: String?,commentsExtends:String): SendPdfMessage? {
            val doctorInfo = HHAccount.getInstance(context).getmDoctorInfo()
            // With no doctor info the result is null, which callers must handle.
            return if (doctorInfo != null) {
                SendPdfMessage(context, orderId, doctorInfo.doctorid, commentsExtends)
            } else null
        }
    }
}
