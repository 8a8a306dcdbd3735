/*
 * View model that submits the business contact form. It shows progress, builds the request map
 * from the form and the module title, and sends a BusinessConfig through HHNetFetch. Each callback
 * dismisses progress and shows a tip, then reports true on success or false on failure to the
 * optional result callback.
 */
package pacs.app.galmenix.com.find

import android.content.Context

import app.galmenix.com.hhsdk.model.HHEmptyModel
import app.galmenix.com.hhsdk.net.HHNetErrorHelper
import app.galmenix.com.hhsdk.net.HHNetFetch

import com.android.volley.Response
import com.google.common.collect.ImmutableMap

import pacs.app.galmenix.com.find.data.BusinessConfig
import pacs.app.galmenix.com.find.widget.BusinessInfo
import pacs.app.galmenix.com.uikit.HHUIViewModel

class CreateVM(context: Context) : HHUIViewModel(context) {

    fun doSubmit(info: BusinessInfo?, title: String?, result: ((Boolean) -> Unit)?) {
        showProgress()
        // Null fields become empty strings, because Guava's ImmutableMap rejects null values.
        val map = ImmutableMap.of<String, Any>(
            "name",
            info?.name ?: "",
            "phoneNum",
            info?.phone ?: "",
            "address",
            info?.company ?: "",
            "moduleName",
            title ?: "",
            "remark",
            info?.remark ?: ""
        )
        val config = BusinessConfig(map)
        HHNetFetch.request(mContext, config, Response.Listener<HHEmptyModel> {
            dismissProgress()
            successTips("信息提交成功，我们尽快联系您")
            result?.invoke(true)
        }, Response.ErrorListener {
            dismissProgress()
            errorTips(HHNetErrorHelper.getMessage(it))
            result?.invoke(false)
        })
    }
}
