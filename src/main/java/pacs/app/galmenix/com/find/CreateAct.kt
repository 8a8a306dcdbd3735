/*
 * Activity listing the entries from FindCreateDc below an inflated header view. Refresh only
 * closes the indicator. Tapping an entry opens a BusinessDialog with that entry's title, and
 * create() starts the screen from any context.
 */
package pacs.app.galmenix.com.find

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.find.adapter.CreateAdapter
import pacs.app.galmenix.com.find.widget.BusinessDialog
import pacs.app.galmenix.com.uikit.HHRecyclerAct

class CreateAct : HHRecyclerAct<CreateAdapter, FindCreateDc>() {
    companion object {
        fun create(context: Context) {
            val intent = Intent(context, CreateAct::class.java)
            context.startActivity(intent)
        }
    }

    override fun onRefresh() {
        closeRefresh()
    }

    override fun initData() {
        super.initData()
        val adapter = CreateAdapter(mDataController.getData())
        val view = LayoutInflater.from(this)
            .inflate(R.layout.hh_find_create_top_layout, mRecyclerView.parent as? ViewGroup?, false)
        adapter.addHeaderView(view)
        setAdapter(adapter)
    }

    override fun createDataController(): FindCreateDc = FindCreateDc(this)

    override fun onItemClick(position: Int) {
        // getOrNull yields null for an out-of-range position, so the dialog then gets a null
        // title.
        BusinessDialog(this).addCreateTitle(mDataController.getData().getOrNull(position)?.getTitle()).buildBusiness().show()
    }
}
