package pacs.app.galmenix.com.conslulation.create.widget

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.create.viewModel.HHCheckBoxVM
import pacs.app.galmenix.com.conslulation.model.HHCheckBoxModel

/**
 * Options of a multiple-choice row; the selection lives in the view model, clicks are handled by
 * HHCheckBoxView.
 */
class CheckBoxItemAdapter(data: List<HHCheckBoxModel>, private val vm: HHCheckBoxVM) :
    BaseQuickAdapter<HHCheckBoxModel, BaseViewHolder>(R.layout.hh_create_checkbox_item, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: HHCheckBoxModel) {
        bindOption(holder, item, vm)
    }

    companion object {
        /**
         * Shared with RadioItemAdapter: the label, the check state, and the input field of an
         * "other" or input option once it is selected.
         */
        fun bindOption(holder: BaseViewHolder, item: HHCheckBoxModel, vm: HHCheckBoxVM) {
            holder.itemView.isEnabled = !vm.isDisable
            holder.setText(R.id.name, item.label)
            val check = holder.getView<CompoundButton>(R.id.check)
            check.isChecked = vm.isChecked(item)
            check.isEnabled = !vm.isDisable

            val input = holder.getView<EditText>(R.id.input)
            (input.tag as? TextWatcher)?.let { input.removeTextChangedListener(it) }
            val editItem = vm.showEdit(item)
            if (editItem == null) {
                input.visibility = View.GONE
                holder.setGone(R.id.unit, true)
                return
            }
            input.visibility = View.VISIBLE
            input.isEnabled = !vm.isDisable
            input.setText(editItem.input)
            holder.setText(R.id.unit, item.unit ?: "")
            holder.setGone(R.id.unit, item.unit.isNullOrEmpty())
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    vm.updateInput(item.value, s?.toString() ?: "")
                }
            }
            input.addTextChangedListener(watcher)
            input.tag = watcher
            // Only the "other" option that was just clicked takes the focus.
            if (vm.needFocus(item)) {
                input.requestFocus()
                vm.resetCurrentClick()
            }
        }
    }
}
