/*
 * Holds the three display strings for one order row, built from an ItemOrderData by create so the
 * adapter only copies text.
 */
package pacs.app.galmenix.com.item.adapter

import pacs.app.galmenix.com.item.data.ItemOrderData
import java.io.Serializable

class MyItemInfo : Serializable {
    var mGroupName : String? = null
    var mPatientInfo : String? = null
    var mSubmitTime : String? = null


    companion object {
        fun create(data : ItemOrderData) : MyItemInfo{
            val ret = MyItemInfo()
            ret.mGroupName = data.expertName
            ret.mSubmitTime = data.submitTime
            // Missing fields become empty strings but the separators stay, so patient "A", no sex
            // and age "30" give "A |  | 30 ".
            ret.mPatientInfo = (data.patientName?:"") + " | "  + (data.sex?:"") + " | " + (data.age?:"") + " "
            return ret
        }
    }
}
