/*
 * Serializable model of an evaluation stage or paper, with a state code that stateStr turns into
 * display text.
 */
package pacs.app.galmenix.com.patient.data.model

import android.content.Context
import pacs.app.galmenix.com.R
import java.io.Serializable

/**
 * One evaluation stage, or one paper of a stage; papers open jumpUrl in the browser.
 */
class StageItemData : Serializable {
    var id: Int = 0
    var name: String? = null
    var jumpUrl: String? = null
    /**
     * Set when the stage cannot be opened yet; it is shown instead of opening the stage.
     */
    var notice: String? = null
    /**
     * 0 not started, 1 to be evaluated (highlighted), 2 finished.
     */
    var state: Int = 0

    /**
     * Maps 1 and 2 to their own strings and every other value, 0 included, to the not-started
     * string; returns null when context is null.
     */
    fun stateStr(context: Context?): String? {
        val res = when (state) {
            STATE_WAIT -> R.string.hh_pt_stage_state_wait
            STATE_DONE -> R.string.hh_pt_stage_state_done
            else -> R.string.hh_pt_stage_state_none
        }
        return context?.getString(res)
    }

    companion object {
        /**
         * Named values for the states stateStr checks; 0 has no constant and falls to the else
         * branch.
         */
        const val STATE_WAIT = 1
        const val STATE_DONE = 2
    }
}
