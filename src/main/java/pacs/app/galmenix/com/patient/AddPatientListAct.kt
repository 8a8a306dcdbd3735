/*
 * Lists patients waiting to be added for the logged-in doctor. AddPatientListDC fetches the page,
 * then bindList turns each record into a summary row. A tap opens that record's detail by id.
 */
package pacs.app.galmenix.com.patient

import android.content.Context
import android.content.Intent
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener
import pacs.app.galmenix.com.patient.adapter.AddPatientListAdapter
import pacs.app.galmenix.com.patient.adapter.AddPatientSimpleInfo
import pacs.app.galmenix.com.uikit.HHRecyclerAct

class AddPatientListAct : HHRecyclerAct<AddPatientListAdapter, AddPatientListDC>() {

    companion object {
        fun start(context: Context?) {
            context?.apply {
                startActivity(Intent(this, AddPatientListAct::class.java))
            }
        }
    }

    override fun initData() {
        super.initData()
        loadData()
    }

    /**
     * Refresh closes the spinner before handling the result. On success the adapter is rebuilt
     * from scratch, and on failure the server message is shown.
     */
    override fun onRefresh() {
        mDataController.loadData(object : HHDataControllerListener {
            override fun onResult(success: Boolean, message: String?) {
                closeRefresh()
                if (success) {
                    bindList()
                } else {
                    showError(message)
                }
            }
        })
    }

    override fun createDataController(): AddPatientListDC {
        return AddPatientListDC(this)
    }

    override fun onItemClick(position: Int) {
        // getOrNull turns an out-of-range position into a null id rather than throwing.
        var data = mDataController.mData?.page?.records?.getOrNull(position)
        MedicDetailAct.detail(this, data?.id)
    }

    /**
     * A record with name A, sex 男 and age 30 becomes the title "A | 男 | 30". If records is null no
     * adapter is set, and the empty message covers both that case and an empty page.
     */
    private fun bindList() {
        mDataController?.mData?.page?.records?.map {
            AddPatientSimpleInfo(it.name + " | " + it.sex + " | " + it.age,
                    it.createTime, it.diagnose)
        }?.let {
            setAdapter(AddPatientListAdapter(it.toMutableList()))
        }
        if (mAdapter == null || mAdapter?.itemCount == 0) {
            showEmpty("暂无随诊患者")
        }
    }
}
