/*
 * Builds a bottom-sheet form for a business cooperation request and submits it. buildBusiness
 * inflates the form, binds a BusinessVM and keeps the sheet so that a successful submit can
 * dismiss it. addCreateTitle sets the title that is read only at submit time, so it must be called
 * before the user submits. A click passes BusinessVM.check and then goes to CreateVM.
 */
package pacs.app.galmenix.com.find.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhBusinessDialogLayoutBinding
import pacs.app.galmenix.com.find.CreateVM
import pacs.app.galmenix.com.utils.HHCommonUtils

class BusinessDialog(private val context: Context) {
    private var mDialog : QMUIBottomSheet? = null
    private var mTitle : String? = null
    private var onSubmit: ((BusinessInfo)->Unit)? = null

    fun buildBusiness() : QMUIBottomSheet {
        val dialog = QMUIBottomSheet(context)
        dialog.addContentView(buildView())
        this.mDialog = dialog
        return dialog
    }

    fun addCreateTitle(title: String?) : BusinessDialog {
        this.mTitle = title
        return this
    }

    private fun buildView() : View {
        val binding = DataBindingUtil.inflate<HhBusinessDialogLayoutBinding>(LayoutInflater.from(context), R.layout.hh_business_dialog_layout, null, false)
        val vm = BusinessVM(context).apply {
            onClick = View.OnClickListener {
                // The fast-click guard stops repeated submissions. check must run before
                // BusinessInfo is built, because it can overwrite name, phone and company with
                // account values.
                if (!HHCommonUtils.isFastClick() && check()) {
                    doSubmit(BusinessInfo(name.get(), phone.get(), company.get(), remark.get()))
                }
            }
        }
        binding.viewModel = vm
        return binding.root
    }

    private fun doSubmit(info: BusinessInfo) {
        CreateVM(context).doSubmit(info, mTitle) {
            // On failure the sheet stays open, so the user can edit the form and retry.
            if (it) mDialog?.dismiss()
        }
    }
}
