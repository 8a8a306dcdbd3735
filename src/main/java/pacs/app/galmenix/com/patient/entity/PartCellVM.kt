/*
 * Holds the selected operation-part ids, seeded from the ids of the given parts and changed by
 * select.
 */
package pacs.app.galmenix.com.patient.entity

import pacs.app.galmenix.com.patient.data.model.OperationPart

class PartCellVM (var data: List<OperationPart>?) {
    var selectIds = arrayListOf<Int>()
    init {
        data?.forEach {
            selectIds.add(it.id)
        }
    }

    fun select(select: Boolean, id: Int) {
        if (select) {
            selectIds.add(id)
        } else {
            // Removes only the first matching value, not an index. An id that is not present
            // leaves the list unchanged.
            selectIds.remove(id)
        }
    }
}
