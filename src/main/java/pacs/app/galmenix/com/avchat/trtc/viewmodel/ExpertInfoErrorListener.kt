/*
 * Handles a failed expert-info request made by ChatViewModel.getExpertInfo: it logs the error
 * message and reports false to the optional result callback.
 */
package pacs.app.galmenix.com.avchat.trtc.viewmodel

import app.galmenix.com.hhsdk.net.HHNetErrorHelper

import com.android.volley.Response
import com.android.volley.VolleyError
import com.orhanobut.logger.Logger

internal class ExpertInfoErrorListener(private val result: ((Boolean) -> Unit)?) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        Logger.e("get expert info error:" + HHNetErrorHelper.getMessage(e))
        result?.invoke(false)
    }

}
