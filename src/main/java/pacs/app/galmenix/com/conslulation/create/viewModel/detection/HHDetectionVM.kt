/*
 * Parses a Gson JSON immuno model into one HHDetectionGroupVM per entry, keeping at least one
 * group. jsonResult serialises the groups back into the same model shape. update hands tags picked
 * elsewhere to whichever groups have mAddCurrent set, so it only has an effect after a group's add
 * click. Groups are added and removed only at the end of the list.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel.detection

import androidx.databinding.BaseObservable

import com.google.common.collect.Lists
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag
import pacs.app.galmenix.com.conslulation.model.HHImmunoItemModel
import pacs.app.galmenix.com.conslulation.model.HHImmunoModel

class HHDetectionVM : BaseObservable() {

    var mModel: HHImmunoModel? = null
    var mViewModels: ArrayList<HHDetectionGroupVM> = ArrayList()

    fun loadData(json: String) {
        val modelType = object : TypeToken<HHImmunoModel?>() {}.type
        mModel = Gson().fromJson(json, modelType)
        // Each load discards the previous groups, since makeVMS clears the list before rebuilding
        // it.
        makeVMS()
    }

    private fun makeVMS() {
        mViewModels.clear()
        mModel?.immunos?.let {
            val vms = it.map { model ->
                HHDetectionGroupVM().apply {
                    // updateData resets mAddCurrent, so freshly loaded groups start with no
                    // pending add.
                    updateData(model.tags)
                    mPart.set(model.part)
                }
            }
            mViewModels.addAll(vms)
        }
        // Always keep at least one (empty) group
        if (mViewModels.size == 0) {
            mViewModels.add(HHDetectionGroupVM())
        }
    }

    fun tags(index: Int): MutableList<HHImmunoTag>? {
        return mViewModels.getOrNull(index)?.items
    }

    fun update(items: ArrayList<HHImmunoTag>?) {
        // A null list leaves every group unchanged, and each flagged group receives the same list
        // and has its flag cleared.
        items?.let { values ->
            mViewModels.forEach {
                if (it.mAddCurrent) {
                    it.updateData(values)
                }
            }
        }
    }

    fun addGroup(): HHDetectionGroupVM {
        val vm = HHDetectionGroupVM()
        mViewModels.add(vm)
        return vm
    }

    fun deleteGroup(): Boolean {
        // Returns false only when there are no groups, and otherwise removes the last one.
        // isShowDelete offers deletion only while more than one group exists.
        if (mViewModels.isEmpty()) return false
        mViewModels.removeAt(mViewModels.size - 1)
        return true
    }

    fun isShowDelete() = mViewModels.size > 1

    fun jsonResult(): String {
        val items = mViewModels.map {
            HHImmunoItemModel().apply {
                // The part is read from the observable and may be null when it was never set.
                part = it.mPart.get()
                tags = it.items
            }
        }
        val model = HHImmunoModel()
        model.immunos = Lists.newArrayList(items)
        return Gson().toJson(model)
    }

    fun rows() = mViewModels.size

    fun vm(row: Int) = mViewModels.getOrNull(row)

    fun validateData(): Boolean {
        // True only when every group passes its validate, and also true when there are no groups.
        return mViewModels.all { it.validate() }
    }
}
