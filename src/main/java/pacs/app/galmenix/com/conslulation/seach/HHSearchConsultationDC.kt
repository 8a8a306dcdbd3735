/*
 * Holds the consultation list model and filters its orders by patient name. It keeps the last
 * result so rows can be looked up by position. Each search clears and refills mSearchResult, so
 * get() always answers for the most recent search.
 */
package pacs.app.galmenix.com.conslulation.seach

import android.content.Context
import app.galmenix.com.hhsdk.datacontroller.HHDataController
import com.google.common.collect.Lists
import pacs.app.galmenix.com.conslulation.model.HHConsListSectionModel
import pacs.app.galmenix.com.conslulation.model.HHConsulationListModel
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel

class HHSearchConsultationDC : HHDataController<HHConsulationListModel> {
    constructor(context: Context) : super(context)

    private val mSearchResult = Lists.newArrayList<HHConsListSectionModel>()

    fun search(keyword: String): MutableList<HHConsListSectionModel> {
        mSearchResult.clear()
        if (keyword.isEmpty()) {
            // An empty keyword converts the whole order list without filtering.
            val data = HHConsListViewModel.convertData(mData.requestOrderList, false)
            mSearchResult += data
            return data
        }
        val list = mData.requestOrderList
        val result = ArrayList<HHConsulationModel>()
        list.forEach { model ->
            model.patient?.patientname?.let {
                // The match is a case-insensitive substring test, so "li" matches "Li Ming", and
                // orders with no patient or no name never match.
                if (it.contains(keyword, true)) {
                    result.add(model)
                }
            }
        }
        // Matches keep their order from requestOrderList.
        val filtered = HHConsListViewModel.convertData(result, false)
        mSearchResult += filtered
        return filtered
    }

    operator fun get(row: Int): HHConsListSectionModel {
        // A row past the end of the last result throws IndexOutOfBoundsException.
        return mSearchResult[row]
    }
}
