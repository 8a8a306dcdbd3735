/*
 * Turns a FindItemInfo into the list entity that matches its moduleType, for recruit, live and
 * data items. The data type comes from ModuleType.WLD. Any other type yields null, so callers have
 * to drop those results.
 */
package pacs.app.galmenix.com.find.entity

import pacs.app.galmenix.com.find.data.FindItemInfo
import pacs.app.galmenix.com.find.data.ModuleType

class EntityCreate {
    companion object {
        fun create(data: FindItemInfo): FindItemEntity? {
            data.moduleType?.let {
                if (it == ModuleType.RECRUIT.value) {
                    return RecruitEntity.create(data)
                } else if (it == ModuleType.LIVE.value) {
                    return LiveEntity.create(data)
                } else if (it == ModuleType.WLD.value) {
                    return DataEntity.create(data)
                }
            }
            // This is also reached when moduleType is null.
            return null
        }
    }
}
