/*
 * Holds a show-check result and tests component ids against one stored id string.
 */
package pacs.app.galmenix.com.item.data

import java.io.Serializable

class CheckShowResult : Serializable{
    var canShow : Int = 0
    var componentIds : String? = null

    /**
     * Plain substring test: ids "12,3" contain "2"; null componentIds gives true.
     */
    fun isInVisible(id : String) : Boolean {
        val idStr = componentIds
        idStr?.let { s ->
            return s.contains(id)
        }
        return true
    }
}
