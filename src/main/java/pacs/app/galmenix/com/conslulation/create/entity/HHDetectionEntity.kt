/*
 * Form item of type 21 that delegates validation and tag updates to an optional HHDetectionVM;
 * while mViewModel is null, tag updates are dropped and canSubmit returns false.
 */
package pacs.app.galmenix.com.conslulation.create.entity

import java.util.ArrayList

import pacs.app.galmenix.com.conslulation.create.viewModel.detection.HHDetectionVM
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag

class HHDetectionEntity(id: Int, must: Boolean) : HHCreateEntity(id, must) {
    var mViewModel: HHDetectionVM? = null

    override val itemType: Int get() {
        return 21
    }

    override fun canSubmit(): Boolean {
        return mViewModel?.validateData() ?: false
    }

    override fun getErrorCode(): HHCreateErrorCode {
        // A failed check here reports the detection code rather than emptyData.
        return HHCreateErrorCode.detection
    }

    fun updateData(tags: ArrayList<HHImmunoTag>) {
        mViewModel?.update(tags)
    }

    override fun resumeValueChange() {
    }

    override fun valueChange(): Boolean {
        return false
    }
}
