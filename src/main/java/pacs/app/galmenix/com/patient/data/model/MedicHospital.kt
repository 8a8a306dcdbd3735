/*
 * Serializable holder with one nullable name, empty by default.
 */
package pacs.app.galmenix.com.patient.data.model

import java.io.Serializable

/**
 * Hospital the medic record was treated at.
 */
class MedicHospital : Serializable {
    var name: String? = null
}
