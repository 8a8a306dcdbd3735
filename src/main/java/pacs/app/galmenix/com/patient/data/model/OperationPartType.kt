package pacs.app.galmenix.com.patient.data.model

/**
 * The type values match the ids stored in operationPartIdList and PartCellVM.selectIds.
 */
enum class OperationPartType(val type:Int) {
    JZ(1),//介质
    XZ(2),//蛛网膜下腔
    YZ(3),//脑室系统
    QL(4),//侧颅
    HL(5),//后颅凹
}
