/*
 * Saves a MedicRecordData by wrapping it in an EditMedicConfig and passing that to the inherited
 * emptyModelRequest. The outcome is reported to the supplied listener.
 */
package pacs.app.galmenix.com.patient.viewModel

import android.content.Context
import app.galmenix.com.hhsdk.datacontroller.HHDataController
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener
import pacs.app.galmenix.com.patient.data.EditMedicConfig
import pacs.app.galmenix.com.patient.data.model.MedicData
import pacs.app.galmenix.com.patient.data.model.MedicRecordData

class EditMedicDC(context: Context) : HHDataController<MedicData>(context){
    fun save(data : MedicRecordData, listener: HHDataControllerListener) = emptyModelRequest(EditMedicConfig(data),listener)
}
