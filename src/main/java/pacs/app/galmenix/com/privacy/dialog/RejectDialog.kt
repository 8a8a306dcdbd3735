/*
 * Shown after the user declines consent. It reuses the consent layout, replacing the content with
 * a tip and relabelling the buttons. Cancel closes it and reports false. OK reopens the consent
 * dialog with the listener it was given.
 */
package pacs.app.galmenix.com.privacy.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.galmenix.com.hhsdk.config.HHConfig
import pacs.app.galmenix.com.R

/**
 * @description 拒绝隐私条款弹窗
 */
internal class RejectDialog(context: Context) : HHBaseDialog(context, false) {

    companion object {
        fun showDialog(context: Context,listener:HHConfirmListener?){
            val dialog = RejectDialog(context)
            dialog.setContentView(R.layout.dialog_confirm_protocol)
            dialog.setListener(listener)
            dialog.show()
        }
    }

    override fun setupUI(root: View?) {
        super.setupUI(root)
        try {
            // If setting the tip text throws, the exception is caught and the buttons are still
            // wired.
            root?.findViewById<TextView?>(R.id.content)?.setText(R.string.hh_not_agree_tip)
        }catch (e:Exception){
            e.printStackTrace()
        }
        val notAgree = root?.findViewById<Button?>(R.id.not_agree)
        val agree = root?.findViewById<Button?>(R.id.agree)
        notAgree?.setText(R.string.hh_privacy_button_cancel)
        agree?.setText(R.string.hh_privacy_button_ok)
        notAgree?.setOnClickListener {
            dismiss()
            // This is the only path that reports false; nothing is stored, so consent will be
            // asked again later.
            callback(false)
        }
        agree?.setOnClickListener {
            dismiss()
            // Declining stored nothing, so needShowPrivacyDialog is true and the consent dialog
            // appears again with a null title, HHConfig.PID and the default content string.
            HHConfirmPrivacyDialog.showDialog(context, null,
            HHConfig.PID,context.getString(R.string.hh_privacy_content),mListener)
        }
    }
}
