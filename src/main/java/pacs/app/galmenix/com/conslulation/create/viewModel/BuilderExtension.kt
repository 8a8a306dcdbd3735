/*
 * Filters order components down to photo components and to radio components that have at least one
 * option needing input. Each radio's attributes string is parsed as a JSON list of HHCheckBoxModel
 * to decide this.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel

import android.text.TextUtils

import app.galmenix.com.hhsdk.model.HHOrderComponent

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import pacs.app.galmenix.com.conslulation.model.HHCheckBoxModel

class BuilderExtension {
    companion object {
        // Keeps only photo components and radio components that need input
        fun copy(list: List<HHOrderComponent>?): List<HHOrderComponent>? {
            // A null list yields null, and an empty list yields an empty list.
            if (list == null) return null
            val repeatList = ArrayList<HHOrderComponent>()
            list.forEach lit@{
                if (TextUtils.equals(it.type, "photo")) {
                    repeatList.add(it)
                    return@lit
                }
                if (TextUtils.equals(it.type, "radio") && isInputRadio(it)) {
                    repeatList.add(it)
                }
            }
            return repeatList
        }

        private fun isInputRadio(order: HHOrderComponent): Boolean {
            // Any exception thrown while parsing is swallowed, and the radio is then treated as
            // having no input option.
            try {
                val attributes = order.attributes
                val type = object : TypeToken<List<HHCheckBoxModel>>() {}.type
                val models = Gson().fromJson<List<HHCheckBoxModel>>(attributes, type)
                // A null parse result also counts as no input option.
                return if (models != null) models.any { it.isNeedInput } else false
            } catch (e: Exception) {

            }
            return false
        }

    }
}
