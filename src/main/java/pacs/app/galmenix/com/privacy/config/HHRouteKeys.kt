/*
 * Keys whose string values equal their own names.
 */
package pacs.app.galmenix.com.privacy.config

internal enum class HHRouteKeys(val key:String) {
    PID("PID"),
    TITLE("TITLE"),
    REF("REF"),
}
