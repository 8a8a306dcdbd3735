/*
 * Shows consultation orders in a list that narrows by patient name as the user types. The list
 * model comes from the launching intent and is handed to the data controller in initData. Every
 * text change runs the search again, then either creates the adapter or swaps in the new list.
 * Tapping a row reads the item back from the controller by position, so the adapter rows and the
 * controller's result must stay in the same order. Draft orders have their full detail fetched
 * before the editor opens, while other orders go straight to the detail screen. The keyboard hides
 * on the Done action, or on any touch-down while the search box has focus.
 */
package pacs.app.galmenix.com.conslulation.seach

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener
import butterknife.BindView
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.xw.repo.XEditText
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.HHConsulationRoute
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController
import pacs.app.galmenix.com.conslulation.model.HHConsulationDetailModel
import pacs.app.galmenix.com.conslulation.model.HHConsulationListModel
import pacs.app.galmenix.com.uikit.HHCommonUI
import pacs.app.galmenix.com.uikit.HHRecyclerAct

class HHSearchConsultationAct : HHRecyclerAct<HHSearchConsultationAdapter, HHSearchConsultationDC>() {

    @BindView(R.id.search)
    lateinit var mSearch: XEditText

    override fun initView() {
        super.initView()
        configRecyclerView()
        configSearchView()
    }

    private fun configRecyclerView() {
        mRecyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this))
        // Pull-to-refresh is switched off because onRefresh does nothing, so the list changes only
        // through search.
        mSwipeRefreshLayout.isEnabled = false
    }

    private fun configSearchView() {
        mSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke filters again, and clearing the box passes an empty keyword,
                // which lists all orders.
                search(s.toString())
            }
        })
        mSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                QMUIKeyboardHelper.hideKeyboard(v)
            }
            // Returning true consumes every editor action, not only Done.
            return@setOnEditorActionListener true
        }
    }

    override fun createDataController(): HHSearchConsultationDC {
        return HHSearchConsultationDC(this)
    }

    override fun initData() {
        super.initData()
        // The list passed under "model" becomes the controller's data, which each search reads.
        mDataController.mData = intent.getSerializableExtra("model") as HHConsulationListModel?
        search()
    }

    fun search(keyword: String = "") {
        val list = mDataController.search(keyword)
        // The first search creates the adapter, and later searches replace its data with the new
        // result list.
        if (!needCreateAdapter()) {
            mAdapter.setNewInstance(list)
        } else {
            setAdapter(HHSearchConsultationAdapter(list))
        }
    }

    override fun onRefresh() {

    }

    override fun onItemClick(position: Int) {
        forward2Detail(position)
    }

    private fun forward2Detail(index: Int) {
        // The position indexes the controller's last search result, which is the same list the
        // adapter shows.
        val model = mDataController[index].t
        model?.let {
            // The editor needs the full detail model, so a draft's detail is loaded first, while
            // other orders open the detail screen by orderId and provideType.
            if (it.isDraft) {
                requestDraftDetail(it.orderId)
            } else {
                HHConsulationRoute.forward2Detail(this, it.orderId, it.provideType, false)
            }
        }
    }

    private fun requestDraftDetail(id: String) {
        showProgress()
        val controller = HHConsulationDetailController(id, this)
        controller.requestDetail(object : HHDataControllerListener {
            override fun onResult(isSuccess: Boolean, error: String?) {
                // The progress shown in requestDraftDetail is dismissed on both success and
                // failure.
                dismissProgress()
                if (isSuccess) {
                    HHConsulationRoute.forwardEditConsulation(this@HHSearchConsultationAct, (controller.mData as HHConsulationDetailModel).order)
                } else errorTips(error)
            }
        })
    }

    override fun bindContentLayout(): Int {
        return R.layout.activity_consultation_search
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only touch-down is checked, so the keyboard hides once per gesture, and the event is
        // still dispatched so taps reach the list.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val focusView = currentFocus
            if (focusView == mSearch) {
                QMUIKeyboardHelper.hideKeyboard(currentFocus)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
