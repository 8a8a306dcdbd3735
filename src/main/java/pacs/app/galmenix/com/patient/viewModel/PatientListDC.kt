/*
 * Requests the patient list for the logged-in doctor: all patients or only followed ones, with an
 * optional search text. The outcome is reported through the given listener.
 */
package pacs.app.galmenix.com.patient.viewModel

import android.content.Context
import app.galmenix.com.hhsdk.account.HHAccount
import app.galmenix.com.hhsdk.datacontroller.HHDataController
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener
import pacs.app.galmenix.com.patient.data.PatientListConfig
import pacs.app.galmenix.com.patient.data.model.PatientListModel

class PatientListDC(context: Context): HHDataController<PatientListModel>(context) {

    fun loadData(all: Boolean, search: String? = null, callback: HHDataControllerListener){
        // Missing doctor info gives a null id, which reaches the config unchanged.
        val id = HHAccount.getInstance(mContext).getmDoctorInfo()?.doctorid
        val config = if(all) PatientListConfig.createAll(id, search) else PatientListConfig.createFollow(id, search)
        request(config, callback)
    }
}
