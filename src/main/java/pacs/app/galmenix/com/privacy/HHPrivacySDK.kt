/*
 * Static entry points for showing agreement content in the in-app browser, showing a confirmation
 * dialog, or clearing a stored preference. Each call forwards its arguments to the browser
 * activity, the dialog class or the preferences helper, and nothing is kept here between calls.
 */
package pacs.app.galmenix.com.privacy

import android.content.Context
import pacs.app.galmenix.com.privacy.browser.HHBrowserAct
import pacs.app.galmenix.com.privacy.config.HHPrivacySharedPreferences
import pacs.app.galmenix.com.privacy.config.HHProtocolRef
import pacs.app.galmenix.com.privacy.dialog.HHBaseDialog
import pacs.app.galmenix.com.privacy.dialog.HHConfirmPrivacyDialog

class HHPrivacySDK {
    companion object {
        /**
         * @brief 显示隐私权协议文件
         * @param context 上下文
         * @param title 标题
         * @param pid 平台的id
         * @param ref 模块位置，默认D2D信息
         */
        fun userProtocol(context: Context, title: String?, pid: String, ref: HHProtocolRef = HHProtocolRef.D2D) {
            HHBrowserAct.browser(context, title, pid, ref)
        }

        /**
         * @brief 显示隐私权协议文件
         * @param context 上下文
         * @param title 标题
         */
        fun privacyProtocol(context: Context, title: String?) {
            // Uses a fixed pid with the D2D ref. A null title lets the browser show the loading
            // text first and then the page's own title.
            userProtocol(context, title, "10397", HHProtocolRef.D2D)
        }

        fun alertPrivacy(context: Context, title: String?, content: String, pid: String, listener: HHBaseDialog.HHConfirmListener) {
            // The pid is passed before the content here, which is the reverse of this method's own
            // parameter order.
            HHConfirmPrivacyDialog.showDialog(context, title, pid, content, listener)
        }

        /**
         * 重置隐私权限(用来确定是否在使用APP时，是否需要弹出隐私权限说明)
         */
        fun resetPrivacyState(context: Context) {
            // This only removes the stored key. Whatever reads that key later decides what its
            // absence means.
            HHPrivacySharedPreferences.remove(context, "hh_agree_protocol")
        }
    }
}
