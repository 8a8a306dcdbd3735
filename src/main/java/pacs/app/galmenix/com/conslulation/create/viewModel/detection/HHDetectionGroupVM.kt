/*
 * Holds one detection group, a part text and its tag list, both observable for data binding.
 * Tapping add sets mAddCurrent and posts a detection create event on the default EventBus carrying
 * the group's current tags keyed by id. The tags picked elsewhere come back through updateData,
 * which replaces the list and clears the flag.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel.detection

import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import org.greenrobot.eventbus.EventBus

import pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEventType
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag

class HHDetectionGroupVM {
    var mPart = ObservableField<String>()
    var items = ObservableArrayList<HHImmunoTag>()
    // Marks the group whose "add" action is pending, so the picked tags go back to it
    var mAddCurrent = false
    var mAddItemClick = View.OnClickListener { addItem() }

    /**
     * A null list leaves the group empty, because the old items are cleared first.
     */
    fun updateData(datas: ArrayList<HHImmunoTag>?) {
        items.clear()
        if (datas != null) {
            items.addAll(datas)
        }
        // Clearing the flag here ends the pending add, so later picks are not routed to this group
        // again.
        mAddCurrent = false
    }

    fun item(row: Int): HHImmunoTag? {
        return items.getOrNull(row)
    }

    fun validate(): Boolean {
        // A group is valid only with a non-empty part and at least one tag.
        if (TextUtils.isEmpty(mPart.get())) return false
        return items.size > 0
    }

    private fun addItem() {
        mAddCurrent = true
        val event = HHCreateEvent(HHCreateEventType.detection, editData())
        EventBus.getDefault().post(event)
    }

    private fun editData(): HashMap<String, HHImmunoTag> {
        val map = HashMap<String, HHImmunoTag>()
        for (tag in items) {
            // Tags sharing an id collapse into one entry, the last in list order.
            map[tag.id] = tag
        }
        return map
    }
}
