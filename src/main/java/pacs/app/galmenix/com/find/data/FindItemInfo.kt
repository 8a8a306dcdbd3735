/*
 * Serializable data holder whose every field is nullable and starts null, so readers must handle
 * missing values.
 */
package pacs.app.galmenix.com.find.data

import java.io.Serializable

/**
 * One entry of a find module list; moduleType is a ModuleType value and decides the row kind.
 */
class FindItemInfo : Serializable {
    /**
     * Boxed Long, so an absent id stays null instead of 0.
     */
    var ID: Long? = null
    var moduleType: String? = null
    var name: String? = null
    var factoryName: String? = null
    var brief: String? = null
    var remark: String? = null
    var forward: String? = null
    var logo: String? = null
    /**
     * 1 for a public item, anything else is by invitation.
     */
    var public: Int? = null
    /**
     * Live state: 2 preview, 1 live, 0 replay.
     */
    var status: Int? = null
    /**
     * Start of the live, in seconds.
     */
    var live_time: Long? = null
}
