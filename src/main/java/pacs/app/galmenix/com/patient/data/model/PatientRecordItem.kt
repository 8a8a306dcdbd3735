/*
 * Serializable row model for the patient list: nullable text fields plus two integer flags, read
 * through follow and isComplete.
 */
package pacs.app.galmenix.com.patient.data.model

import java.io.Serializable

/**
 * One row of the doctor's patient list.
 */
class PatientRecordItem : Serializable {
    var id: String? = null
    var name: String? = null
    var sex: String? = null
    var age: String? = null
    /**
     * Kept as the server's string; nothing here parses it.
     */
    var createTime: String? = null
//    诊断结果
    var diagnose: String? = null
//    手术时间
    var operationTime: String? = null
//    门诊号
    var outpatientId: String? = null
//    是否是临床随访，1 为随访
    var isFollow: Int = 0
//    可编辑状态，取值同 CanUpdateState
    var canUpdateState: Int = 0

    /**
     * Only the exact value 1 marks a followed patient.
     */
    fun follow(): Boolean = isFollow == 1

    /**
     * A record is complete once it can no longer be edited.
     */
    fun isComplete(): Boolean = canUpdateState == CanUpdateState.Complete.type
}
