/*
 * Wraps the item details under the info key of the reply.
 */
package pacs.app.galmenix.com.item.data

import java.io.Serializable

class ItemInfoData : Serializable {
    var info : ItemDetailData? = null
}
