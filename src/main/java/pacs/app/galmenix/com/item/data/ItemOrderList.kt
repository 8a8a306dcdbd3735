/*
 * Wraps the list of orders returned by the order-list request.
 */
package pacs.app.galmenix.com.item.data

import java.io.Serializable

class ItemOrderList : Serializable {
    var list : List<ItemOrderData>? = null
}
