package pacs.app.galmenix.com.patient.entity

/**
 * Values are list item types and must stay distinct.
 */
enum class MedicCellType(val value: Int) {
    PATIENT(100), //患者基本信息
    INPUT(101), //文本输入框
    PART(102), //手术部位
    DATE(103), //日期
    PHOTO(104),//图片
    FOLLOW(105),//随访
    TEXT(106), //文本
    EVALUATE(107),  //评价
}
