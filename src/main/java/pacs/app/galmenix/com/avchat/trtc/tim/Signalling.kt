/*
 * Sends call-control commands to the peer as HTTP requests. A caller sets the order id and
 * receiver id with the chained setters and then calls one send method. Each send method builds a
 * Body from a TCommand string and the cached sender uuid, and pairs it with fromUuid/toUuid params
 * in an HttpImMessageConfig. Only sendCall reports its outcome, both to the caller's lambda and to
 * HHAvChatDataController.
 */
package pacs.app.galmenix.com.avchat.trtc.tim

import android.content.Context

import app.galmenix.com.hhsdk.account.HHAccountCache
import app.galmenix.com.hhsdk.model.HHEmptyModel
import app.galmenix.com.hhsdk.net.HHNetErrorHelper
import app.galmenix.com.hhsdk.net.HHNetFetch

import com.android.volley.Response
import com.google.common.collect.ImmutableMap
import com.orhanobut.logger.Logger

import pacs.app.galmenix.com.avchat.data.HHAvChatDataController
import pacs.app.galmenix.com.avchat.data.HttpImMessageConfig

class Signalling(val context: Context) {
    /**
     * If no order id has been set, an empty string is sent.
     */
    private var mOrderId: String? = null

    /**
     * Stays 0 until setReceiverId runs, and in that case 0 is sent as toUuid.
     */
    private var mReceiverId: Long = 0

    fun setOrderId(orderId: String): Signalling {
        this.mOrderId = orderId
        return this
    }

    fun setReceiverId(id: Long): Signalling {
        mReceiverId = id
        return this
    }

    /**
     * result receives true or false from the response listeners. If building or queuing the
     * request throws, result is never invoked and only the stack trace is printed.
     */
    fun sendCall(result: ((Boolean) -> Unit)?) {
        try {
            var body = createBody(TCommand.CALL.command, mOrderId ?: "")
            HHNetFetch.request(context, HttpImMessageConfig(httpParams(), body),
                Response.Listener<HHEmptyModel> {
                    Logger.e("HH Send Call message Success")
                    HHAvChatDataController.getInstance(context).sendCallSuccess(mOrderId, 0)
                    result?.invoke(true)
                    return@Listener
                }, Response.ErrorListener {
                    Logger.e("HH Send Call message Fail msg= ${HHNetErrorHelper.getMessage(it)}")
                    HHAvChatDataController.getInstance(context).sendCallFailed(mOrderId, 0)
                    result?.invoke(false)
                    return@ErrorListener
                })

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The outcome is only logged, and any exception thrown while building the request is swallowed
     * silently.
     */
    fun sendCancel() {
        try {
            var body = createBody(TCommand.CANCEL.command, mOrderId ?: "")
            HHNetFetch.request(context, HttpImMessageConfig(httpParams(), body),
                Response.Listener<HHEmptyModel> {
                    Logger.e("HH Send Cancel message Success")
                }, Response.ErrorListener {
                    Logger.e("HH Send Cancel message Fail msg= ${HHNetErrorHelper.getMessage(it)}")
                })
        } catch (ex: Exception) {
        }
    }


    fun sendRefuse() {
        try {
            // Refusing a call sends REJECT_wmp, not REJECT.
            var body = createBody(TCommand.REJECT_wmp.command, mOrderId ?: "")
            HHNetFetch.request(context, HttpImMessageConfig(httpParams(), body),
                Response.Listener<HHEmptyModel> {
                    Logger.e("HH Send Cancel message Success")
                }, Response.ErrorListener {
                    Logger.e("HH Send Cancel message Fail msg= ${HHNetErrorHelper.getMessage(it)}")
                })
        } catch (ex: Exception) {
        }
    }

    fun sendHangup() {
        try {
            // Hanging up is sent as the INTERRUPT command.
            var body = createBody(TCommand.INTERRUPT.command, mOrderId ?: "")
            HHNetFetch.request(context, HttpImMessageConfig(httpParams(), body),
                Response.Listener<HHEmptyModel> {
                    Logger.e("HH Send Cancel message Success")
                }, Response.ErrorListener {
                    Logger.e("HH Send Cancel message Fail msg= ${HHNetErrorHelper.getMessage(it)}")
                })
        } catch (ex: Exception) {
        }
    }

    fun sendBusy() {
        try {
            var body = createBody(TCommand.BUSY.command, mOrderId ?: "")
            HHNetFetch.request(context, HttpImMessageConfig(httpParams(), body),
                Response.Listener<HHEmptyModel> {
                    Logger.e("HH Send Busy message Success")
                }, Response.ErrorListener {
                    Logger.e("HH Send Busy message Fail msg= ${HHNetErrorHelper.getMessage(it)}")
                })
        } catch (ex: Exception) {
        }
    }

    /**
     * Reads the cached uuid at send time, so the body carries the same value that httpParams sends
     * as fromUuid.
     */
    private fun createBody(command: String, orderId: String): Body {
        val body = Body(command, orderId)
        body.uuid = HHAccountCache.getCacheUUID()
        return body
    }

    private fun httpParams(): ImmutableMap<String, Any> {
        // Both values are cast to Any so that of() builds a String-to-Any map with the fixed keys
        // fromUuid and toUuid.
        return ImmutableMap.of("fromUuid", HHAccountCache.getCacheUUID() as Any, "toUuid", mReceiverId as Any)
    }

}
