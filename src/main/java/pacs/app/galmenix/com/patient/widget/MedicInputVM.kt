/*
 * Observable model for an input section holding title, hint and entered content, which starts as
 * null.
 */
package pacs.app.galmenix.com.patient.widget

import androidx.databinding.BaseObservable

class MedicInputVM(
    val title: String?,
    var hint: String?,
    var content: String? = null
) : BaseObservable() {
}
