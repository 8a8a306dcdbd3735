/*
 * Shows a mixed list of patient rows and section headers. Each item's itemType decides which of
 * the two registered providers draws it.
 */
package pacs.app.galmenix.com.patient.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter

import pacs.app.galmenix.com.patient.adapter.provider.PatientItemProvider
import pacs.app.galmenix.com.patient.adapter.provider.PatientListSectionProvider
import pacs.app.galmenix.com.patient.entity.PatientListItem

class PatientGListAdapter : BaseProviderMultiAdapter<PatientListItem>() {
    init {
        addItemProvider(PatientItemProvider())
        addItemProvider(PatientListSectionProvider())
    }

    /**
     * The type comes straight from the item, so the data alone decides which provider handles each
     * position.
     */
    override fun getItemType(data: List<PatientListItem>, position: Int): Int {
        return data[position].itemType
    }
}
