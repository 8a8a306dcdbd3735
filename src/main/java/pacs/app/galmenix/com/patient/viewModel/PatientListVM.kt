/*
 * Loads the patient list through PatientListDC and turns the model into display rows plus two
 * summary strings for a list screen. loadData fills mList, patientNumber and waitOperation before
 * it invokes the callback with true. Screens should therefore read these values only after a
 * successful callback.
 */
package pacs.app.galmenix.com.patient.viewModel

import android.content.Context
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.data.model.PatientListModel
import pacs.app.galmenix.com.patient.entity.PatientListItem
import pacs.app.galmenix.com.uikit.HHUIViewModel

class PatientListVM(context: Context): HHUIViewModel(context) {
    private val mDC: PatientListDC by lazy {
        PatientListDC(context)
    }
    var patientNumber: String? = null
    var waitOperation: String? = null
    var mList: MutableList<PatientListItem> = mutableListOf()

    fun loadData(all: Boolean, search: String? = null, callback: ((success: Boolean)->Unit)?) {
        mDC.loadData(all, search, object : HHDataControllerListener {
            override fun onResult(success: Boolean, error: String?) {
                if (success) {
                    // This cast relies on the controller holding a PatientListModel after a
                    // successful request. On failure makeData is skipped, so the previous rows
                    // stay in place.
                    makeData(mDC.mData as PatientListModel)
                    callback?.invoke(true)
                } else {
                    errorTips(error)
                    callback?.invoke(false)
                }
            }
        })
    }

    private fun makeData(model: PatientListModel){
        // Rows are rebuilt from scratch, not appended. Unfinished records come first, then one
        // marker row of kind 1 only if any record is finished, then the finished ones. Each group
        // keeps the server order, so records A finished, B and C unfinished give B, C, marker, A.
        mList.clear()
        patientNumber = mContext.getString(R.string.hh_patient_medic_patient_number, model.patientCount)
        waitOperation = mContext.getString(R.string.hh_patient_wait_operation_unit, model.waitOperationCount)
        val notCompleteList = mutableListOf<PatientListItem>()
        val completeList = mutableListOf<PatientListItem>()
        // A null page or record list leaves mList empty, while the two summary strings are still
        // set.
        model.page?.records?.forEach {
            val name = it.name
            val time = it.operationTime ?: ""
            val diagnose = it.diagnose ?: ""
            val fileTag = it.follow()
            val afterOperation = mContext.getString(R.string.hh_patient_list_operation_time,  time)
            val diagnoseText = mContext.getString(R.string.hh_patient_list_diagnose, diagnose)
            if(it.isComplete()) completeList.add(PatientListItem(name, afterOperation, diagnoseText, fileTag, it.id, it.outpatientId, true, 2))
            else notCompleteList.add(PatientListItem(name, afterOperation, diagnoseText, fileTag, it.id, it.outpatientId, false, 2))
        }
        mList.addAll(notCompleteList)
        if(completeList.size > 0) {
            mList.add(PatientListItem(null, null, null, false, "", null, false, 1))
            mList.addAll(completeList)
        }
    }

    /**
     * Throws for an index outside mList, so callers must stay within its size.
     */
    fun data(index: Int) = mList[index]

}
