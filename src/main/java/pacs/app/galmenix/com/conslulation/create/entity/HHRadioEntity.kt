/*
 * Form item of type 20 built on the same HHCheckBoxVM as the checkbox item; mViewModel is lateinit
 * and must be set before canSubmit or json is called.
 */
package pacs.app.galmenix.com.conslulation.create.entity

import pacs.app.galmenix.com.conslulation.create.viewModel.HHCheckBoxVM

class HHRadioEntity(id: Int, must: Boolean) : HHCreateEntity(id, must) {
    lateinit var mViewModel: HHCheckBoxVM

    override val itemType: Int get() {
        return 20
    }

    override fun canSubmit(): Boolean {
        // Required items need at least one selected entry.
        return mViewModel.canSubmit(isMust)
    }

    override fun getErrorCode(): HHCreateErrorCode {
        return HHCreateErrorCode.emptyData
    }

    fun json(): String {
        return mViewModel.json()
    }

    override fun resumeValueChange() {
    }

    override fun valueChange(): Boolean {
        return false
    }
}
