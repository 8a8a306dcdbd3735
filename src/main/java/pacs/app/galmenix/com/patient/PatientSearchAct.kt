/*
 * Search screen over the patient lists, opened through startSearch with a page-state int. initView
 * reads that int into state, creates PatientListVM, turns off pull-to-refresh and listens for the
 * keyboard search action. search shows progress, asks the view model to load with the trimmed
 * keyword, and on success either builds the first adapter or swaps new data into the existing one,
 * scrolled to the top. onItemClick opens the detail page for itemType 2 rows.
 */
package pacs.app.galmenix.com.patient

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import butterknife.BindView
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.xw.repo.XEditText
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.adapter.PatientGListAdapter
import pacs.app.galmenix.com.patient.data.PatientPageState
import pacs.app.galmenix.com.patient.viewModel.PatientListDC
import pacs.app.galmenix.com.patient.viewModel.PatientListVM
import pacs.app.galmenix.com.uikit.HHRecyclerAct

class PatientSearchAct : HHRecyclerAct<PatientGListAdapter, PatientListDC>() {
    @BindView(R.id.search)
    lateinit var mSearch: XEditText
    private var mVM: PatientListVM? = null
    /**
     * Defaults to ALL. Only an extra equal to FOLLOW.value changes it, so a missing or unknown
     * value means ALL.
     */
    var state = PatientPageState.ALL

    private fun initVM() {
        val p = intent.getIntExtra("pageState", PatientPageState.ALL.value)
        if (p == PatientPageState.FOLLOW.value) {
            state = PatientPageState.FOLLOW
        }
        mVM = PatientListVM(this)
    }

    override fun initView() {
        super.initView()
        // Must run before any search, because search does nothing while mVM is null.
        initVM()
        configRecyclerView()
        configSearchView()
    }

    private fun configRecyclerView() {
        // Pull-to-refresh is off and onRefresh is empty, so results change only through search.
        mSwipeRefreshLayout.isEnabled = false
    }

    private fun configSearchView() {
        mSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                QMUIKeyboardHelper.hideKeyboard(view)
                val keyword = mSearch.text.toString()
                search(keyword)
            }
            // Returning true consumes every editor action, not only the search action.
            true
        }
    }

    // The adapter's data setter is internal to BRVAH
    @Suppress("INVISIBLE_SETTER")
    fun search(keyword: String? = null) {
        showProgress()
        mVM?.let {
            // The keyword is trimmed, so " Li " is sent as "Li"; a null keyword stays null.
            it.loadData(state == PatientPageState.ALL, keyword?.trim()) { status ->
                dismissProgress()
                if (status) {
                    mVM?.let {
                        it.mList?.let {
                            // When needCreateAdapter reports true, the adapter is created and
                            // handed to setAdapter. Later results reuse mAdapter instead.
                            if (needCreateAdapter()) {
                                val adapter = PatientGListAdapter()
                                adapter.data = it
                                setAdapter(adapter)
                            } else {
                                // Scrolls to the top before swapping the data, so new results show
                                // from their first row.
                                mRecyclerView.scrollToPosition(0)
                                mAdapter.setNewInstance(it)
                                mAdapter.notifyDataSetChanged()
                            }

                        }
                    }
                }
            }
        }
    }

    override fun bindContentLayout(): Int = R.layout.activity_patient_medic_search_layout


    override fun onRefresh() {

    }


    override fun createDataController(): PatientListDC {
        return PatientListDC(this)
    }

    override fun onItemClick(position: Int) {
        // The position is looked up in the view model, which holds the rows from the latest
        // search.
        val data = mVM?.data(position)
        val id = data?.id ?: ""
        if (data?.itemType == 2) {
            MedicDetailAct.detail(this, id)
        }
    }

    companion object {
        /**
         * pageState should be a PatientPageState value. The "pageState" key must match the one
         * read in initVM.
         */
        fun startSearch(context: Context, pageState: Int) {
            val intent = Intent(context, PatientSearchAct::class.java)
            intent.putExtra("pageState", pageState)
            context.startActivity(intent)
        }
    }
}
