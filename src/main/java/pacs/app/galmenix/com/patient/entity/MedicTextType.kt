package pacs.app.galmenix.com.patient.entity

/**
 * Selects which text field an input cell edits.
 */
enum class MedicTextType(val type:Int) {
    MainSuit(1), //主要症状
    Diagnosis(2),   //诊断结果
    Sign(3),    //体征
}
