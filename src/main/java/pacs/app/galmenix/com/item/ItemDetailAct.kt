/*
 * Shows an item's detail screen for an id passed in the intent. The view model is bound and the
 * load starts behind a loading layout. forDetail is the entry point that puts the id extra.
 */
package pacs.app.galmenix.com.item

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.HHConsulationRoute
import pacs.app.galmenix.com.databinding.ActivityItemDetailLayoutBinding
import pacs.app.galmenix.com.item.vm.ItemDetailVM
import pacs.app.galmenix.com.uikit.HHBindActivity

class ItemDetailAct : HHBindActivity() {
    private var mBinding: ActivityItemDetailLayoutBinding? = null

    companion object {
        fun forDetail(context: Context, id: Long) {
            val intent = Intent(context, ItemDetailAct::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_item_detail_layout)
        initView()
        // A missing extra yields 0, which is handled below after the view model is already
        // created.
        val id = intent.getLongExtra("id", 0)
        mBinding?.viewModel = ItemDetailVM(this, id)
        loadData()
        // A zero id sends the user back to the main screen. The load started just above is still
        // in flight and is not cancelled.
        if (id.toInt() == 0) {
            HHConsulationRoute.backMain(this)
        }
    }

    private fun initView() {
        mBinding?.toolbarLayout?.toolbar?.let {
            initActionBar(it)
        }
        val manager = LinearLayoutManager(this)
        // The expert list scrolls horizontally.
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding?.recycler?.layoutManager = manager
    }

    private fun loadData() {
        mBinding?.loadingLayout?.setLoadingColor()
        mBinding?.loadingLayout?.showLoading()
        // On failure nothing changes, so the loading layout keeps showing. On success the content
        // is shown and the expert adapter is attached.
        mBinding?.viewModel?.loadData { b ->
            if (b) {
                mBinding?.loadingLayout?.showContent()
                mBinding?.recycler?.adapter = mBinding?.viewModel?.getExpertAdapter()
                // The whole expert section is hidden when there is no adapter or it has no rows.
                if (mBinding?.recycler?.adapter == null || mBinding?.recycler?.adapter?.itemCount == 0) {
                    mBinding?.expertLayout?.visibility = View.GONE
                }
            }
        }
    }
}
