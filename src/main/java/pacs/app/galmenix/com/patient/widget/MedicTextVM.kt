/*
 * Plain, non-observable holder for a read-only text row with a title, optional text and an arrow
 * flag.
 */
package pacs.app.galmenix.com.patient.widget

class MedicTextVM(
    val title: String,
    val text: String?,
    val showArrow: Boolean
) {
}
