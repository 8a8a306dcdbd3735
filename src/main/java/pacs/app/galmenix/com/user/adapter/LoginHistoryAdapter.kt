/*
 * Binds saved login accounts to list rows, showing each account's showAccount text in the row's
 * name view.
 */
package pacs.app.galmenix.com.user.adapter

import app.galmenix.com.hhsdk.account.HHLoginAccount

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.ListLoginHistoryItemBinding

class LoginHistoryAdapter: BaseQuickAdapter<HHLoginAccount, BaseDataBindingHolder<ListLoginHistoryItemBinding>>(R.layout.list_login_history_item, null) {
    init {
        // Registers the delete view so that its clicks go to the adapter's child-click listener
        // rather than the row click.
        addChildClickViewIds(R.id.delete)
    }
    override fun convert(holder: BaseDataBindingHolder<ListLoginHistoryItemBinding>, item: HHLoginAccount) {
        holder.dataBinding?.name?.let {
            it.text = item.showAccount()
        }
    }
}
