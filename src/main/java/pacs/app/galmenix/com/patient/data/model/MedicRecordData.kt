/*
 * Serializable medical record holding text fields, selected operation parts, three image path
 * lists and integer status flags. Two helpers derive data from operationPartList: a display string
 * and a list of ids.
 */
package pacs.app.galmenix.com.patient.data.model

import android.text.TextUtils
import java.io.Serializable

class MedicRecordData: Serializable {
    var id: String? = null
//    门诊号
    var outpatientId: String? = null
//    病史
    var diseaseName: String? = null
//主诉
    var mainSuit: String? = null
//    体征
    var specialFeature: String? = null
//诊断结果
    var diagnose: String? = null
//    手术部位。1-介质，2-蛛网膜下腔，3-脑室系统，4-侧颅，5-后颅凹
    var operationPartIdList: List<Int>? = null
//    手术部位名称
    var operationPartList: List<OperationPart>? = null
//    手术时间
    var operationTime: String? = null
    var operationTimeStamp: Long = 0
//    手术前影像
    var beforeOperationDicomList: List<String>? = null
    //    手术中影像
    var intraOperationDicomList: List<String>? = null
    //    手术后影像
    var afterOperationDicomList: List<String>? = null
//    主操医师
    var headSurgeonName: String? = null
//    主治医生
    var attendPhysicianName: String? = null
//    可编辑状态
    var canUpdateState: Int = 0
//    是否是临床随访
    var isFollow: Int = 0
//    医院信息
    var hospital: MedicHospital? = null

    /**
     * Appends each non-empty part name, followed by a comma unless it is the last list entry. For
     * example, names A and B give "A,B". A null or empty list returns "".
     */
    fun operationPartShow(): String {
        var text = ""
        val size = operationPartList?.size ?: 0
        operationPartList?.forEachIndexed { index, operationPart ->
            if (!TextUtils.isEmpty(operationPart.name)) {
                text = "$text${operationPart.name}${if (index < size - 1)"," else ""}"
            }
        }
        return text
    }

    /**
     * Reads ids from operationPartList, not from operationPartIdList. A null list gives an empty
     * ArrayList.
     */
    fun partIds(): List<Int> = operationPartList?.map { it.id } ?: arrayListOf()
}
