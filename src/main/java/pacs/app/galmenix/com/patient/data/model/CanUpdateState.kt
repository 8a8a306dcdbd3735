/*
 * Maps the three record edit states to the integer codes 1, 2 and 3.
 */
package pacs.app.galmenix.com.patient.data.model

enum class CanUpdateState (val type: Int) {
    CanEdit(1),//可编辑
    OnlyPhoto(2),   // 只能编辑图片
    Complete(3),//完成档案不可修改
}
