/*
 * Holds a checkbox or radio item's options, parsed from JSON, and its current selection in a map
 * keyed by option value. Clicks, input edits, submit checks and JSON export all work on that map.
 * Without saved content, options that are checked or need input start selected. setIsCheckBox
 * picks between toggling many options and a single choice.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel

import android.text.TextUtils

import androidx.databinding.BaseObservable

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import pacs.app.galmenix.com.conslulation.model.HHCheckBoxModel

class HHCheckBoxVM(json: String, content: String?) : BaseObservable() {
    var mItems: List<HHCheckBoxModel>
    private var mIsCheckBox: Boolean = false
    var isDisable: Boolean = false
    private val mCheckItems = HashMap<String?, HHCheckBoxModel>()
    init {
        val type = object : TypeToken<List<HHCheckBoxModel>>() {}.type
        mItems = Gson().fromJson(json, type)
        // Preselection applies only when there is no saved content; otherwise the saved content
        // alone defines the selection.
        if (TextUtils.isEmpty(content)) {
            mItems.forEach {
                if (it.isChecked || it.isNeedInput) {
                    mCheckItems[it?.value] = it
                }
            }
        } else if (content != null) {
            val selected: List<HHCheckBoxModel> = Gson().fromJson(content, type)
            selected.forEach { mCheckItems[it?.value] = it}
        }

    }

    fun item(index: Int): HHCheckBoxModel? {
        return mItems.getOrNull(index)
    }

    fun setIsCheckBox(isCheckBox: Boolean) {
        mIsCheckBox = isCheckBox
    }

    fun isChecked(item: HHCheckBoxModel): Boolean {
        return mCheckItems.containsKey(item?.value)
    }

    private var mCurrentClick: HHCheckBoxModel? = null

    fun clickItem(position: Int) {
        val item = mItems[position]
        // Clicks on options needing input are ignored, so these options keep their initial state.
        if (item.isNeedInput) return
        mCurrentClick = item
        if (mIsCheckBox) {
            if (isChecked(item)) {
                mCheckItems.remove(item?.value)
            } else {
                mCheckItems[item?.value] = item!!
            }
        } else {
            // In radio mode, clicking the already selected option does nothing, and any other
            // click replaces the selection.
            if (!isChecked(item)) {
                mCheckItems.clear()
                mCheckItems[item?.value] = item!!
            }
        }
    }

    fun json(): String {
        //从mCheckItems中过滤选中的成员变量，然后转json
        val checks = ArrayList<HHCheckBoxModel>()
        // Walks mItems to keep option order, copying the stored input onto each selected option
        // before it is added.
        mItems.forEach { item ->
            mCheckItems[item.value]?.let {
                item.input = it.input
                checks.add(item)
            }
        }
        return Gson().toJson(checks)
    }

    fun updateInput(key: String, value: String) {
        mCheckItems[key]?.input = value
    }

    fun showEdit(item: HHCheckBoxModel?): HHCheckBoxModel? {
        val editItem = mCheckItems[item?.value]
        // Because && binds tighter than ||, an option needing input returns its map entry, which
        // may be null, even when it is not an "other" option.
        return if (editItem != null && item != null && item.isOther
                || item != null && item.isNeedInput) editItem else null
    }

    fun canSubmit(must: Boolean): Boolean {
        return if (!must) true else return mCheckItems.size > 0
    }

    fun resetCurrentClick() {
        mCurrentClick = null
    }

    fun needFocus(item: HHCheckBoxModel?) : Boolean {
        if (item != null && item.isOther) {
            // True only for the last clicked "other" option while it is still selected.
            return item.value == mCurrentClick?.value && mCheckItems[item.value] != null
        }
        return false
    }

    companion object {
        /**
         * Joins labels with ", " and adds input and unit in full-width brackets for "other" or
         * input options; for example, A plus B with input x and unit kg gives "A, B（xkg）". A null
         * parse gives "".
         */
        fun detail (json: String) : String {
            val type = object : TypeToken<List<HHCheckBoxModel>>() {}.type
            val list = Gson().fromJson<List<HHCheckBoxModel>>(json, type)
            return list?.let {
                val result = StringBuilder()
                val total = list.size
                list.forEachIndexed lit@{ index, it ->
                    val suffix = if (index == total - 1) "" else ", "
                    val detail = if (it.isOther || it.isNeedInput) "（${it.inputInfo}${it?.unit?:""}）" else ""
                    result.append("${it.label}${detail}${suffix}")
                }
                result.toString()
            } ?: ""
        }

    }
}
