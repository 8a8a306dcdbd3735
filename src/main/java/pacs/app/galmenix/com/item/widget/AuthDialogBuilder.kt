/*
 * Builds a QMUI custom dialog from a layout with a refuse button, an apply button and an optional
 * HTML text. Callers chain addRefuseClick, addApplyClick and loadContent to fill private fields.
 * onCreateContent reads those fields when the dialog builds its content, so they must be set
 * before the dialog is created.
 */
package pacs.app.galmenix.com.item.widget

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

import pacs.app.galmenix.com.R

class AuthDialogBuilder(context: Context) : QMUIDialog.CustomDialogBuilder(context) {
    private var showContent: String? = null
    private var mRefuseBtnListener: View.OnClickListener? = null
    private var mApplyBtnListener: View.OnClickListener? = null

    override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.hh_auth_dialog_layout, parent, false)
        // Each button first dismisses the dialog, then forwards the click to the caller's listener
        // if one was set. A button missing from the layout gives null and is skipped.
        view.findViewById<Button>(R.id.refuse)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                dialog.dismiss()
                mRefuseBtnListener?.onClick(p0)
            }
        })
        view.findViewById<Button>(R.id.apply)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                dialog.dismiss()
                mApplyBtnListener?.onClick(p0)
            }
        })
        // Content is parsed as HTML. When it is null, the layout's own text stays as it is.
        showContent?.let {
            val textView = view.findViewById<TextView>(R.id.text_content)
            textView?.setText(Html.fromHtml(it))
        }
        return view
    }

    /**
     * Each setter returns this so calls can be chained before create.
     */
    fun addRefuseClick(listener: View.OnClickListener): AuthDialogBuilder {
        mRefuseBtnListener = listener
        return this
    }

    fun addApplyClick(listener: View.OnClickListener): AuthDialogBuilder {
        mApplyBtnListener = listener
        return this
    }

    public fun loadContent(content: String?): AuthDialogBuilder {
        // Logs at error level on every call, including when content is null.
        Logger.e("show content ----->" + content)
        showContent = content
        return this
    }


    /**
     * Returns the dialog the parent class builds, without changes.
     */
    override fun create(style: Int): QMUIDialog {
        val dialog = super.create(style)
        return dialog
    }
}
