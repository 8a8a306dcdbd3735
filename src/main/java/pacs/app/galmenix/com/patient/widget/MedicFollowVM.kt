/*
 * Observable model holding a follow section's title and a follow flag that defaults to false.
 */
package pacs.app.galmenix.com.patient.widget

import androidx.databinding.BaseObservable

class MedicFollowVM(
    val title: String,
    var follow: Boolean = false
) : BaseObservable() {
}
