/*
 * Serializable patient-list response holding one record page plus waiting-operation and total
 * counts. The records shortcut is null when page is null.
 */
package pacs.app.galmenix.com.patient.data.model

import java.io.Serializable

class PatientListModel: Serializable {
//        患者列表
    var page: PatientRecordPage? = null
    val records get() = page?.records
//        待手术
    var waitOperationCount: Int = 0
//        档案总数
    var patientCount: Int = 0
}
