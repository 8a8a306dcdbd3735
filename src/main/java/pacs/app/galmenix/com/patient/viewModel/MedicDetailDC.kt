/*
 * Loads one record's detail by wrapping its record id in a GetMedicDetail and issuing it through
 * the inherited request, which reports to the listener.
 */
package pacs.app.galmenix.com.patient.viewModel

import android.content.Context
import app.galmenix.com.hhsdk.datacontroller.HHDataController
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener
import pacs.app.galmenix.com.patient.data.GetMedicDetail
import pacs.app.galmenix.com.patient.data.model.MedicData

class MedicDetailDC(context: Context) : HHDataController<MedicData>(context){
    fun loadDetail(recordId: String, listener: HHDataControllerListener) = request(GetMedicDetail(recordId),listener)
}
