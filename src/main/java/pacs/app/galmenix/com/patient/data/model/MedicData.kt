/*
 * Serializable holder that pairs one user with one medical record, both nullable.
 */
package pacs.app.galmenix.com.patient.data.model

import java.io.Serializable

class MedicData: Serializable {
    var user: MedicUser? = null

    var medicRecord: MedicRecordData? = null
}
