/*
 * Loads evaluation items for a bound medic id and handles taps on them. Callers bind the medic id,
 * and for paper lists a stage id, set isPaperList, then call load. load sends the stage or paper
 * request and appends the results to mList, which getData and onItemClick both read.
 */
package pacs.app.galmenix.com.patient

import android.content.Context
import android.text.TextUtils

import app.galmenix.com.hhsdk.net.HHNetErrorHelper
import app.galmenix.com.hhsdk.net.HHNetFetch

import com.android.volley.Response

import pacs.app.galmenix.com.browser.HHBrowser
import pacs.app.galmenix.com.patient.data.PaperListConfig
import pacs.app.galmenix.com.patient.data.StageListConfig
import pacs.app.galmenix.com.patient.data.model.StageItemData
import pacs.app.galmenix.com.patient.data.model.StageListData
import pacs.app.galmenix.com.uikit.HHUIViewModel

class EvaluateVM(context: Context) : HHUIViewModel(context){

    private var mMedicId: String? = null
    private var mList: MutableList<StageItemData> = arrayListOf()
    /**
     * Sent only with the paper-list request, and stays -1 unless bindStageId is called.
     */
    private var mStageId = -1

    fun bindMedicId(id: String?){
        mMedicId = id
    }

    fun bindStageId(stageId: Int) {
        this.mStageId = stageId
    }

    /**
     * Must be set before load, since it picks both which request is sent and how a tapped item is
     * handled.
     */
    var isPaperList = false

    fun load(callback: ((Boolean) -> Unit)? = null) {
        if (isPaperList) {
            loadPaperData(callback)
        } else {
            loadData(callback)
        }
    }

    private fun loadData(callback: ((Boolean) -> Unit)? = null){
        // With no medic id bound, nothing is sent and the callback never fires.
        mMedicId?.let {
            val config = StageListConfig(it)
            HHNetFetch.request(mContext, config, Response.Listener<StageListData> { data ->
                data?.list?.let { list ->
                    mList.addAll(list)
                }
                callback?.invoke(true)
            }, Response.ErrorListener { error ->
                callback?.invoke(false)
                errorTips(HHNetErrorHelper.getMessage(error))
            })
        }
    }

    private fun loadPaperData(callback: ((Boolean) -> Unit)? = null){
        mMedicId?.let {
            val config = PaperListConfig(it, mStageId)
            HHNetFetch.request(mContext, config, Response.Listener<StageListData> { data ->
                data?.list?.let { list ->
                    mList.addAll(list)
                }
                callback?.invoke(true)
            }, Response.ErrorListener { error ->
                callback?.invoke(false)
                errorTips(HHNetErrorHelper.getMessage(error))
            })
        }
    }

    fun getData(): List<StageItemData>{
        // Returns the live list, not a copy.
        return mList
    }

    private fun itemData(index: Int): StageItemData? {
        // With 3 items, index 3 gives 4 > 3 and returns null, while index 2 gives 3 > 3, which is
        // false, and returns the item.
        if (index + 1 >mList.size) return null
        return mList[index]
    }

    fun onItemClick(position: Int) {
        val data = itemData(position)
        data?.let {
            if (isPaperList) {
                HHBrowser.web(mContext, it.jumpUrl, it.name)
            } else {
                // A non-empty notice blocks entry to the stage and is shown as a tip instead.
                if (TextUtils.isEmpty(it.notice)) {
                    EvaluateAct.stage(mContext, mMedicId, it.id, it.name)
                } else {
                    errorTips(it.notice)
                }
            }
        }
    }

}
