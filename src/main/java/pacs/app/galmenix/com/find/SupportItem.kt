/*
 * Serializable row for a create option, holding its type, icon resource, optional title and
 * optional description, which CreateAdapter reads.
 */
package pacs.app.galmenix.com.find

import java.io.Serializable

class SupportItem(val type: SupportItemType,private val icon: Int, private val title: String?, private val des:String?) : Serializable{
    fun getIcon() = icon

    fun getTitle() = title

    fun getDes() = des
}
