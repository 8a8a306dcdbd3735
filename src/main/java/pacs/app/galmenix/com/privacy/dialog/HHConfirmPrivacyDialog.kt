/*
 * Shows a consent dialog for the user agreement and privacy policy until the user agrees.
 * Agreement is stored under "hh_agree_protocol" in HHPrivacySharedPreferences, and showDialog
 * checks it first: if anything is stored, it reports agree(true) at once and shows nothing. The
 * content text gets two tappable titles that open protocol pages through HHPrivacySDK. Declining
 * hands the same listener to RejectDialog, which can reopen this dialog.
 */
package pacs.app.galmenix.com.privacy.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.privacy.HHPrivacySDK
import pacs.app.galmenix.com.privacy.config.HHPrivacySharedPreferences
import pacs.app.galmenix.com.privacy.config.HHProtocolRef
import pacs.app.galmenix.com.privacy.utils.HHCommonUI

/**
 * @description 确认隐私条款弹窗
 */
internal class HHConfirmPrivacyDialog(
    context: Context,
    private val title: String?,
    val pid: String,
    private var content: String
) : HHBaseDialog(context, false) {

    companion object {
        /**
         * Preference key for the stored agreement; any non-empty value counts as agreed.
         */
        const val key = "hh_agree_protocol"
        fun showDialog(
            context: Context,
            title: String?,
            pid: String,
            content: String,
            listener: HHConfirmListener?
        ) {
            if(!needShowPrivacyDialog(context)){
                listener?.agree(true)
                return
            }
            val dialog = HHConfirmPrivacyDialog(context, title, pid, content)
            dialog.setContentView(R.layout.dialog_confirm_protocol)
            dialog.setListener(listener)
            dialog.show()
        }

        private fun needShowPrivacyDialog(context: Context): Boolean {
            // A null or empty stored value means the user has not agreed yet.
            return TextUtils.isEmpty(HHPrivacySharedPreferences.getValue(context, key))

        }
    }

    override fun setupUI(root: View?) {
        super.setupUI(root)
        // A null or empty title leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(title))
            root?.findViewById<TextView?>(R.id.title)?.text = title
        // Exceptions thrown while building the spans in setupText are caught here, and the other
        // buttons are still wired.
        try {
            val textView = root?.findViewById<TextView?>(R.id.content)
            setupText(textView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        root?.findViewById<Button?>(R.id.not_agree)
            ?.setOnClickListener { notAgree() }
        root?.findViewById<Button?>(R.id.agree)
            ?.setOnClickListener {
                // The agreement is saved before the callback runs, so any later showDialog call
                // returns agree(true) without showing the dialog.
                HHPrivacySharedPreferences.setValue(context, key, "true")
                dismiss()
                callback(true)
            }
    }

    private fun setupText(textView: TextView?) {
        val span = SpannableStringBuilder()
        span.append(content)
        // Span bounds come from the first match of each bracketed title. For example, if 《用户协议》
        // starts at index 3, aS is 3 and aE is 3 + 6 = 9. If a title is absent, indexOf gives -1
        // and setSpan throws.
        val aS = content.indexOf("《用户协议》")
        val aE = aS + "《用户协议》".length
        val bS = content.indexOf("《隐私政策》")
        val bE = bS + "《隐私政策》".length
        val blue = ContextCompat.getColor(context, R.color.hh_privacy_blue)
        span.setSpan(ForegroundColorSpan(blue), aS, aE, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(blue), bS, bE, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                forUserProtocol()
            }

            // Draws the link in the same blue with no underline, replacing the default link style.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = blue
                ds.isUnderlineText = false
            }
        }, aS, aE, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                forPrivacyProtocol()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = blue
                ds.isUnderlineText = false
            }

        }, bS, bE, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        textView?.movementMethod = LinkMovementMethod.getInstance()
        textView?.text = span
    }

    private fun forUserProtocol() {
        // Skips opening the page when HHCommonUI.isFastClick() reports true.
        if (HHCommonUI.isFastClick()) return
        HHPrivacySDK.userProtocol(context, null, pid, HHProtocolRef.D2D)
    }

    private fun forPrivacyProtocol() {
        if (HHCommonUI.isFastClick()) return
        HHPrivacySDK.privacyProtocol(context, "隐私政策")
    }

    private fun notAgree() {
        dismiss()
        // Passes this dialog's listener on, so the reject dialog can report the final result.
        RejectDialog.showDialog(context,mListener)
    }
}
