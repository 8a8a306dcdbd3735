/*
 * View-type codes for each row kind. They must stay distinct from one another.
 */
package pacs.app.galmenix.com.find.entity

enum class FindItemValue(val value: Int) {
    RECRUIT(100),
    LIVE(101),
    DATA(102)
}
