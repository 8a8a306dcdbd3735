/*
 * Serializable list of stage items tied to one medical record id.
 */
package pacs.app.galmenix.com.patient.data.model

import java.io.Serializable

class StageListData: Serializable {
    var medicRecordId: String? = null
    var list: List<StageItemData>? = null
}
