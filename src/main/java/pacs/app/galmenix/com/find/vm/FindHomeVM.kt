/*
 * Fetches the find-home module data over the network and builds list adapters from it. loadData
 * stores the parsed response in mHomeData and reports success or a readable error message through
 * the callback. createAdapter reads that stored response, so it must follow a successful loadData;
 * before one, it returns an empty adapter.
 */
package pacs.app.galmenix.com.find.vm

import android.content.Context

import app.galmenix.com.hhsdk.net.HHNetErrorHelper
import app.galmenix.com.hhsdk.net.HHNetFetch

import com.android.volley.Response
import com.android.volley.VolleyError

import pacs.app.galmenix.com.find.adapter.FindHomeAdapter
import pacs.app.galmenix.com.find.data.FindHomeConfig
import pacs.app.galmenix.com.find.data.FindHomeData
import pacs.app.galmenix.com.find.data.ModuleType
import pacs.app.galmenix.com.find.entity.EntityCreate
import pacs.app.galmenix.com.find.entity.FindItemEntity
import pacs.app.galmenix.com.uikit.HHUIViewModel

class FindHomeVM(context: Context) : HHUIViewModel(context) {

    private var mHomeData: FindHomeData? = null

    fun loadData(type: ModuleType, callback: ((Boolean, String?) -> Unit)?) {
        HHNetFetch.request(mContext, FindHomeConfig(type.value),
                Response.Listener<FindHomeData> { response ->
                    mHomeData = response
                    callback?.invoke(true, null)
                },
                Response.ErrorListener { e: VolleyError? ->
                    callback?.invoke(false, HHNetErrorHelper.getMessage(e))
                }
        )
    }


    fun createAdapter(type: ModuleType): FindHomeAdapter {
        val list = arrayListOf<FindItemEntity>()
        // Only items whose moduleType equals type.value are kept, and any item that
        // EntityCreate.create turns into null is dropped, so the adapter can hold fewer rows than
        // the response.
        mHomeData?.list?.filter {
            it.moduleType == type.value
        }?.let {
            for (find in it) {
                val entity = EntityCreate.create(find)
                if (entity != null) list.add(entity)
            }
        }
        return FindHomeAdapter(list)
    }


}
