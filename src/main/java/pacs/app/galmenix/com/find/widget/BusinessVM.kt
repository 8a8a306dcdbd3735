/*
 * Holds the two-way-bound fields of the business form and validates them before submission.
 */
package pacs.app.galmenix.com.find.widget

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableField

import app.galmenix.com.hhsdk.account.HHAccount

import pacs.app.galmenix.com.uikit.HHUIViewModel

class BusinessVM(context: Context) : HHUIViewModel(context) {
    var onClick: View.OnClickListener? = null
    var name = ObservableField<String>()
    var phone = ObservableField<String>()
    var company = ObservableField<String>()
    var remark = ObservableField<String>()

    /**
     * Only remark is required. When the account has doctor info, its phone, name and hospital
     * replace whatever the form held; otherwise those fields keep their bound values.
     */
    fun check(): Boolean {
        if (TextUtils.isEmpty(remark.get())) {
            errorTips("请输入您的需求")
            return false
        }
        HHAccount.getInstance(mContext).getmDoctorInfo()?.let {
            phone.set(it.phoneno)
            name.set(it.name)
            company.set(it.hospital)
        }
        return true
    }
}
