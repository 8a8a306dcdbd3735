/*
 * Data controller typed to HHReplyModel whose send method only hands a prepared request config and
 * result listener to the inherited request call.
 */
package pacs.app.galmenix.com.conslulation.pdf

import android.content.Context

import app.galmenix.com.hhsdk.datacontroller.HHDataController
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener
import app.galmenix.com.hhsdk.net.HHRequestConfig

import pacs.app.galmenix.com.conslulation.reply.config.HHReplyModel

class HHPdfSender(context: Context) : HHDataController<HHReplyModel>(context) {
    public fun send(config: HHRequestConfig, listener: HHDataControllerListener) {
        request(config, listener)
    }
}
