/*
 * Serializable holder of an order row's display fields, all nullable strings that start null; age
 * stays text, not a number.
 */
package pacs.app.galmenix.com.item.data

import java.io.Serializable

/**
 * One order submitted to an item.
 */
class ItemOrderData : Serializable {
    var orderId: String? = null
    var expertName: String? = null
    var submitTime: String? = null
    var patientName: String? = null
    var sex: String? = null
    var age: String? = null
}
