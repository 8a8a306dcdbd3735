package pacs.app.galmenix.com.conslulation.create.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.create.viewModel.HHCheckBoxVM
import pacs.app.galmenix.com.conslulation.model.HHCheckBoxModel

/**
 * Options of a single-choice row; the same binding as the checkbox options with a radio button.
 */
class RadioItemAdapter(data: List<HHCheckBoxModel>, private val vm: HHCheckBoxVM) :
    BaseQuickAdapter<HHCheckBoxModel, BaseViewHolder>(R.layout.hh_create_radio_item, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: HHCheckBoxModel) {
        CheckBoxItemAdapter.bindOption(holder, item, vm)
    }
}
