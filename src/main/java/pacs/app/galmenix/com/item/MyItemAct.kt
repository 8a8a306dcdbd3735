/*
 * Lists the user's item orders with pull-to-refresh, loading them through MyItemDC. Both initData
 * and refresh trigger a load. On success the stored order list is mapped to MyItemInfo rows for
 * MyItemAdapter. An empty list or a failure shows the empty view with a message. Tapping a row
 * opens the order's detail by its orderId.
 */
package pacs.app.galmenix.com.item

import android.content.Context
import android.content.Intent

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener

import pacs.app.galmenix.com.conslulation.HHConsulationRoute
import pacs.app.galmenix.com.item.adapter.MyItemAdapter
import pacs.app.galmenix.com.item.adapter.MyItemInfo
import pacs.app.galmenix.com.uikit.HHRecyclerAct

class MyItemAct : HHRecyclerAct<MyItemAdapter, MyItemDC>() {
    override fun onRefresh() {
        mDataController.loadData(object : HHDataControllerListener {
            override fun onResult(b: Boolean, msg: String?) {
                // Refresh is closed before either outcome, so the spinner never stays.
                closeRefresh()
                if (b) {
                    bindAdapter()
                } else
                    showEmpty(msg)
            }
        })
    }

    override fun createDataController(): MyItemDC {
        return MyItemDC(this)
    }

    override fun onItemClick(position: Int) {
        // getOrNull ignores positions outside the list, and a row with no orderId does nothing.
        mDataController.mData.list?.getOrNull(position)?.orderId?.let {
            forDetail(it)
        }
    }

    private fun forDetail(orderId: String) {
        HHConsulationRoute.forward2ItemDataDetail(this, orderId, "normal")
    }

    override fun initData() {
        super.initData()
        loadData()
    }

    private fun bindAdapter() {
        // An empty or missing list shows the no-data placeholder instead of an empty adapter. That
        // check is what makes the non-null assertion below hold.
        if (mDataController?.mData?.list.isNullOrEmpty())
            showEmpty("暂无数据")
        else
            setAdapter(MyItemAdapter(mDataController.mData.list!!.map {
                MyItemInfo.create(
                    it
                )
            }.toTypedArray().toMutableList()))
    }

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, MyItemAct::class.java))
        }
    }
}
