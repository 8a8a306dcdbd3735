/*
 * Values identify which entry point opened a protocol page.
 */
package pacs.app.galmenix.com.privacy.config

/**
 * @description 打开协议入口
 */
enum class HHProtocolRef(val value:String) {
    /**
     * Passed by the consent dialog when opening the user agreement.
     */
    D2D("d2d"),
    CALL_CONTENT("callContent")
}
