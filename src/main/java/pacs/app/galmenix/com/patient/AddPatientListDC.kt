/*
 * Fetches the waiting-patient list for the logged-in doctor through the shared data-controller
 * request. The activity reads the resulting PatientListModel from mData after a successful
 * callback.
 */
package pacs.app.galmenix.com.patient

import android.content.Context
import app.galmenix.com.hhsdk.account.HHAccount
import app.galmenix.com.hhsdk.datacontroller.HHDataController
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener
import pacs.app.galmenix.com.patient.data.PatientListConfig
import pacs.app.galmenix.com.patient.data.model.PatientListModel

class AddPatientListDC(context: Context) : HHDataController<PatientListModel>(context) {

    fun loadData(listener: HHDataControllerListener) {
        // If no doctor info is stored, the id is null and is passed to createWait as is.
        val s = HHAccount.getInstance(mContext).getmDoctorInfo()?.doctorid
        request(PatientListConfig.createWait(s), listener)
    }
}
