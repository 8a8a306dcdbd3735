package pacs.app.galmenix.com.find

/**
 * Kinds of create-option row, each tied to a fixed integer code.
 */
enum class SupportItemType(val value: Int) {
    RECRUIT(100), LIVE(101), DATA(102)
}
