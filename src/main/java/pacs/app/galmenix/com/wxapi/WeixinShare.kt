/*
 * Builds a WeChat webpage-share request from a ShareModel and sends it through the WeChat open
 * SDK. share picks the scene, createShare fills in the message and thumbnail, and api supplies a
 * freshly registered IWXAPI for the send. A null model means nothing is sent.
 */
package pacs.app.galmenix.com.wxapi

import android.content.Context
import android.graphics.BitmapFactory
import app.galmenix.com.hhsdk.utils.HHImageUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.uikit.widget.ShareType

object WeixinShare {

    private val KEY = "YOUR_WECHAT_APP_ID"

    fun share(context: Context, shareModel: ShareModel?, type: ShareType) {
        // ShareType.MESSAGE goes to a chat session, and every other type goes to the timeline.
        val share = createShare(context, shareModel, if (type == ShareType.MESSAGE) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline)
        if (share != null) {
            api(context).sendReq(share)
        }
    }

    /**
     * Creates and registers a new API instance on every call instead of reusing one.
     */
    fun api(context: Context): IWXAPI {
        val api = WXAPIFactory.createWXAPI(context, KEY, false)
        api.registerApp(KEY)
        return api
    }

    private fun createShare(context: Context, shareModel: ShareModel?, type: Int): SendMessageToWX.Req? {
        shareModel ?: return null
        shareModel.let {
            val webpage = WXWebpageObject()
            webpage.webpageUrl = shareModel.url
            val msg = WXMediaMessage(webpage)
            msg.title = shareModel.tips
            msg.description = shareModel.des
            var icons = true
            var thumb = shareModel.icon
            if (thumb == null) {
                thumb = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
                icons = false
            }
            // percent is true only when the launcher icon replaces a missing model icon, and it is
            // passed on to bitmap2byte.
            val percent = !icons
            msg.thumbData = HHImageUtils.bitmap2byte(thumb, percent)
            val req = SendMessageToWX.Req()
            req.message = msg
            // The current time in milliseconds serves as the transaction id.
            req.transaction = System.currentTimeMillis().toString()
            req.scene = type
            return req
        }
    }
}
