/*
 * Shows the find list for one ModuleType passed in through the fragment arguments, falling back to
 * WLD when none is given. On refresh the view model loads data. On success, bindData builds a
 * fresh adapter from the view model, adds a footer that depends on the type, and installs the
 * adapter. For WLD the footer is a rounded button that opens the create dialog. Item clicks are
 * handed to the clicked entity itself.
 */
package pacs.app.galmenix.com.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.find.adapter.FindHomeAdapter
import pacs.app.galmenix.com.find.data.ModuleType
import pacs.app.galmenix.com.find.vm.FindHomeVM
import pacs.app.galmenix.com.find.widget.BusinessDialog
import pacs.app.galmenix.com.uikit.HHRecyclerFragment

class FindListFragment : HHRecyclerFragment<FindHomeAdapter>() {
    /**
     * Lazy, so the view model is built on first use; requireContext throws if the fragment is not
     * attached at that point.
     */
    private val mVM by lazy { FindHomeVM(requireContext()) }

    /**
     * Stays null when the argument is missing or is not a ModuleType, and readers then fall back
     * to WLD.
     */
    private var mType: ModuleType? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The safe cast yields null instead of throwing on a value of the wrong type.
            mType = getSerializable("type") as? ModuleType
        }
    }

    override fun initData() {
        super.initData()
        loadData()
    }

    override fun onRefresh() {
        // loadCallback runs on both success and failure before the result is handled.
        mVM.loadData(mType ?: ModuleType.WLD) { success, error ->
            loadCallback()
            if (success) {
                bindData()
            } else {
                showError(error)
            }
        }
    }

    private fun bindData() {
        // The load callback can arrive after the fragment has detached, and binding is skipped
        // then.
        if (context == null) {
            return
        }
        val adapter = mVM.createAdapter(mType ?: ModuleType.WLD)
        // Compares the raw mType, so with no type argument the adapter is built for WLD but gets
        // the plain footer in the else branch.
        if (mType == ModuleType.WLD) {
            val footerView = LayoutInflater.from(context)
                     .inflate(R.layout.hh_find_home_wld_add_layout, mRecyclerView.parent as? ViewGroup, false)
            val footerLayout = footerView.findViewById<QMUILinearLayout>(R.id.footer_layout)
            footerLayout?.apply {
                this.radius = QMUIDisplayHelper.dp2px(context, 6)
                setOnClickListener {
                    showCreate()
                }
            }
            adapter.addFooterView(footerView)
        } else {
            val footView = LayoutInflater
                     .from(context)
                     .inflate(R.layout.hh_find_home_footer_layout, mRecyclerView.parent as? ViewGroup, false)
            adapter.addFooterView(footView)
        }
        setAdapter(adapter)
    }

    companion object{
        /**
         * Puts the type in the arguments bundle, so onCreate reads it back even after the fragment
         * is recreated.
         */
        fun create(type : ModuleType) : FindListFragment{
            val fragment = FindListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("type", type)
                }
            }
            return fragment
        }
    }

    override fun onItemClick(position: Int) {
        mAdapter?.run {
            val item = this.getItem(position)
            item?.doClick(context)
        }
    }

    override fun useToolbar(): Boolean {
        return false
    }

    override fun useDiver(): Boolean {
        return false
    }

    /**
     * Reached only from the WLD footer click; requireContext throws if the fragment has detached
     * by then.
     */
    private fun showCreate() {
        BusinessDialog(requireContext())
            .addCreateTitle(requireContext().getString(R.string.hh_find_tab_data))
            .buildBusiness().show()
    }
}
