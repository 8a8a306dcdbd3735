/*
 * Callback for a certification picture's delete button, given its possibly null view model.
 */
package pacs.app.galmenix.com.user.widget

import pacs.app.galmenix.com.user.viewModel.HHDoctorAuthPicVM

interface HHDoctorAuthPicDelegate {
    fun onAuthPicDelete(vm: HHDoctorAuthPicVM?)
}
