/*
 * Shows the saved login accounts as a drop-down list in a RecyclerView. The constructor builds the
 * window and wires the adapter's listeners. show then fills the adapter and anchors the popup
 * below a view. Tapping a row passes its account to select and closes the popup. Tapping a row's
 * delete control removes that account from the cache and from the list.
 */
package pacs.app.galmenix.com.user.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galmenix.com.hhsdk.account.HHAccountCache
import app.galmenix.com.hhsdk.account.HHLoginAccount
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.uikit.HHCommonUI
import pacs.app.galmenix.com.user.adapter.LoginHistoryAdapter

open class LoginHistoryPop constructor(private val context: Context,
                      private val select: ((HHLoginAccount) -> Unit)?,
                      private val delete: (() -> Unit)?) : PopupWindow() {

    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: LoginHistoryAdapter = LoginHistoryAdapter()

    init {
        initUI()
    }

    private fun initUI() {
        val mView = LayoutInflater.from(context).inflate(R.layout.hh_user_login_history_layout, null)
        contentView = mView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The window is focusable and touchable outside, so a tap outside it closes it.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        mRecyclerView = mView.findViewById(R.id.recycler)
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mRecyclerView?.addItemDecoration(HHCommonUI.getRecyclerDiver(context))
        mRecyclerView?.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            select?.invoke(mAdapter.getItem(position))
            dismiss()
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.delete) {
                val account = mAdapter.getItem(position)
                // Only an account with a phone number is removed from the cache and reported
                // through delete. The row leaves the list in every case.
                if (account.phoneNumber != null) {
                    HHAccountCache.deleteCacheAccount(context, account.phoneNumber ?: return@setOnItemChildClickListener)
                    delete?.invoke()
                }
                mAdapter.removeAt(position)
            }
        }

    }

    fun show(anchor: View, list: ArrayList<HHLoginAccount>) {
        try {
            // The adapter gets a copy, so removing rows never changes the caller's list.
            mAdapter.setNewInstance(list.toMutableList())
            mAdapter.notifyDataSetChanged()
            showAsDropDown(anchor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
