/*
 * Serializable bank account record that can format the bank name with a masked tail of the account
 * number.
 */
package pacs.app.galmenix.com.user.wallet.data.model

import android.text.TextUtils

import java.io.Serializable

class HHBankItem : Serializable {
    var id: Int = 0
    var cardId: String? = null
    var bacctbank: String? = null
    var bacctname: String? = null
    var bacctid: String? = null // 账号
    var settleCnt: Int = 0
    var uuid: Long = 0
    var bacctphoneno: String? = null // 银行预留手机号
    var status: Int = 0

    /**
     * For bacctid "6222001234" this gives the bank name plus "（****1234）"; a null bacctbank prints
     * as "null".
     */
    fun getBankInfo() = "$bacctbank（****${getBankLastNumber()}）";

    private fun getBankLastNumber(): String {
        // Null, empty or shorter than four characters gives an empty tail, so only "（****）"
        // follows the name.
        return if (!bacctid.isNullOrEmpty() && bacctid!!.length >= 4)
            bacctid!!.substring(bacctid!!.length-4)
        else ""
    }
}
