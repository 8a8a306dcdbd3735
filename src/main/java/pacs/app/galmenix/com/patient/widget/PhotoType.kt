/*
 * Photo sections with numeric codes, which MedicPhotoVM passes as the thumbnail model's
 * componentId.
 */
package pacs.app.galmenix.com.patient.widget

enum class PhotoType(val type: Int) {
    Before(101),
    In(102),
    After(103)
}
