/*
 * Serializable patient holder whose fields are nullable strings; showInfo joins them into one
 * display line.
 */
package pacs.app.galmenix.com.patient.data.model

import java.io.Serializable

/**
 * The patient of a medic record.
 */
class MedicUser : Serializable {
    var name: String? = null
    var sex: String? = null
    var age: String? = null

    /**
     * "name | sex | age"; a missing part is left empty rather than printed as "null".
     */
    fun showInfo(): String = "${name ?: ""} | ${sex ?: ""} | ${age ?: ""}"
}
