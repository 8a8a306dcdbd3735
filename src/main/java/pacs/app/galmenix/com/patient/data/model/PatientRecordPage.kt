/*
 * Serializable page of patient record items, with the total, page size, current page, page count
 * and a search flag.
 */
package pacs.app.galmenix.com.patient.data.model

import java.io.Serializable

class PatientRecordPage: Serializable {
    var records: List<PatientRecordItem>? = null

    var total: Int = 0

    var size: Int = 0

    var current: Int = 0

    var searchCount: Boolean = false

    var pages: Int = 0
}
