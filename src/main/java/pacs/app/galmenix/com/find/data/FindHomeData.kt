package pacs.app.galmenix.com.find.data

import java.io.Serializable

/**
 * Response payload holding the item list, which stays null when the response leaves it out.
 */
class FindHomeData : Serializable {
    var list :  List<FindItemInfo>? = null
}
