/*
 * Serializable checkbox option whose derived flags read its fields: checked equal to 1 means
 * selected, a type of "input" sets isNeedInput, and inputInfo falls back to "--" when input is
 * empty.
 */
package pacs.app.galmenix.com.conslulation.model

import android.text.TextUtils

import java.io.Serializable

class HHCheckBoxModel: Serializable {
    val label: String = ""
    var value: String = ""
    var checked = 0
        private set
    var type: String? = null
    var unit: String? = null
    var input: String = ""
    val isNeedInput: Boolean
        get() = TextUtils.equals(type, "input")

    val isChecked: Boolean
        get() = checked == 1

    fun hasInput(): Boolean {
        return !input.isEmpty()
    }

    val isOther: Boolean
        get() = "other" == value

    val inputInfo: String
        get() = if (hasInput()) {
            input
        } else "--"
}
