/*
 * Java-callable entry points that pass link-string building and HTML formatting straight on to the
 * SDK's HHStringUtils.
 */
package pacs.app.galmenix.com.privacy.utils

object HHStringUtils {

    @JvmStatic
    fun createLinkString(params: HashMap<String, Any>, encode: Boolean): String =
        app.galmenix.com.hhsdk.utils.HHStringUtils.createLinkString(params, encode)

    @JvmStatic
    fun formatHtml(html: String?): CharSequence = app.galmenix.com.hhsdk.utils.HHStringUtils.formatHtml(html)
}
