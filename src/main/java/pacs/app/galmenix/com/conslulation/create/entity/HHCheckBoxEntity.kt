/*
 * Form item of type 19 that delegates its submit check and JSON output to mViewModel, which is
 * lateinit and must be assigned before either is called.
 */
package pacs.app.galmenix.com.conslulation.create.entity

import pacs.app.galmenix.com.conslulation.create.viewModel.HHCheckBoxVM

class HHCheckBoxEntity(id: Int, must: Boolean) : HHCreateEntity(id, must) {
    lateinit var mViewModel: HHCheckBoxVM

    override val itemType: Int get() {
        return 19
    }

    override fun canSubmit(): Boolean {
        // Optional items always pass, while required items pass only with at least one selected
        // entry.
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
