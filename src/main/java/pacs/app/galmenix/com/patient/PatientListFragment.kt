/*
 * Shows one patient list, ALL or FOLLOW, chosen by the PatientPageState stored in the fragment
 * arguments. initView finds the recycler and the two count labels. Every onResume asks
 * PatientListVM to load, and on success bindData fills the labels and installs a new adapter
 * holding the loaded list. Taps on rows whose itemType is 2 open MedicDetailAct with that row's
 * id.
 */
package pacs.app.galmenix.com.patient

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.adapter.PatientGListAdapter
import pacs.app.galmenix.com.patient.data.PatientPageState
import pacs.app.galmenix.com.patient.viewModel.PatientListVM
import pacs.app.galmenix.com.uikit.HHFragment

class PatientListFragment() : HHFragment() {
    // The page state rides in the arguments, which the framework keeps when it re-creates the
    // fragment through the no-argument constructor.
    constructor(state: PatientPageState) : this() {
        arguments = Bundle().apply { putSerializable(STATE, state) }
    }

    /**
     * The non-null cast throws if the arguments hold no state, so instances must be made through
     * create or the state constructor.
     */
    val state: PatientPageState
        get() = arguments?.getSerializable(STATE) as PatientPageState

    private var mRecycler: RecyclerView? = null
    /**
     * Created on first use if a context exists. If first read without a context it stays null, and
     * every later load is skipped.
     */
    private val mVM: PatientListVM? by lazy {
        context?.let { PatientListVM(it) }
    }
    private var mPatientNumber: TextView? = null
    private var mOperationNumber: TextView? = null

    override fun onResume() {
        super.onResume()
        // Reloads each time the page returns to the foreground, so counts and rows pick up changes
        // made on other screens.
        loadData()
    }

    private fun loadData() {
        mVM?.let {
            // Passes true for the ALL page and false for FOLLOW. A false status leaves the current
            // labels and list untouched.
            it.loadData(state == PatientPageState.ALL) { status ->
                if (status) {
                    bindData()
                }
            }
        }
    }

    // The adapter's data setter is internal to BRVAH
    @Suppress("INVISIBLE_SETTER")
    private fun bindData() {
        mPatientNumber?.text = mVM?.patientNumber
        mOperationNumber?.text = mVM?.waitOperation
        // A new adapter is built on each successful load and replaces the previous one on the
        // recycler.
        val adapter = PatientGListAdapter()
        mVM?.mList?.let {
            adapter.data = it
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = mVM?.data(position)
            val id = data?.id ?: ""
            // Only itemType 2 rows open a detail page; other rows ignore taps. A missing id is
            // sent as an empty string.
            if (data?.itemType == 2) {
                context?.let { MedicDetailAct.detail(it, id) }
            }
        }
        mRecycler?.adapter = adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_patient_list_layout
    }

    override fun initData() {

    }

    override fun initView(view: View?) {
        mRecycler = view?.findViewById(R.id.recycler)
        mRecycler?.layoutManager = LinearLayoutManager(context)
        mPatientNumber = view?.findViewById(R.id.patient_number)
        mOperationNumber = view?.findViewById(R.id.operation_number)
    }

    companion object {
        private const val STATE = "state"

        fun create(state: PatientPageState): PatientListFragment {
            return PatientListFragment(state)
        }
    }
}
