/*
 * Holds one row of a patient list, either a section header or a patient entry, as chosen by
 * itemType against the companion's TYPE_SECTION and TYPE_ITEM values.
 */
package pacs.app.galmenix.com.patient.entity

import android.content.Context
import pacs.app.galmenix.com.R

class PatientListItem(
        val name: String?,
        val date: String?,
        val diagnosis: String?,
        val isSF: Boolean = false,
        val id: String?,
        private val outpatientId: String? = null,
        val isComplete: Boolean = false,
        val itemType: Int) {
    var section : String? = null

    /**
     * Builds the displayed id by inserting outpatientId into a string resource template.
     */
    fun idStr(context: Context): String {
        return context.getString(R.string.hh_patient_patient_id,outpatientId)
    }
    companion object{
        const val TYPE_SECTION = 1
        const val TYPE_ITEM = 2
    }
}
