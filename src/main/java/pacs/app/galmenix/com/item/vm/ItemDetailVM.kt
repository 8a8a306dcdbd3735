/*
 * Drives a project detail screen. loadData fetches the project by id, caches it and fills the
 * observable fields. The submit button leads the user through a one-time protocol acceptance, an
 * auto-login and a doctor-certification check before case submission opens. The acceptance is
 * remembered per project id through AuthData, which also sets the bottom button label. The submit
 * path and getExpertAdapter read the cached project, so before a successful load they see null
 * data and fall back to defaults or return early.
 */
package pacs.app.galmenix.com.item.vm

import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import app.galmenix.com.hhsdk.account.HHAccount
import app.galmenix.com.hhsdk.account.HHLoginListener
import app.galmenix.com.hhsdk.net.HHNetErrorHelper
import app.galmenix.com.hhsdk.net.HHNetFetch

import com.android.volley.Response
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.common.collect.ImmutableMap
import com.qmuiteam.qmui.span.QMUIMarginImageSpan
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.expert.HHExpertRoute
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel
import pacs.app.galmenix.com.expert.list.request.HHCheckExpertConfig
import pacs.app.galmenix.com.item.adapter.ItemAdapter
import pacs.app.galmenix.com.item.data.DoctorType
import pacs.app.galmenix.com.item.data.ItemDetailConfig
import pacs.app.galmenix.com.item.data.ItemDetailData
import pacs.app.galmenix.com.item.data.ItemInfoData
import pacs.app.galmenix.com.item.widget.AuthDialogBuilder
import pacs.app.galmenix.com.uikit.HHUIViewModel
import pacs.app.galmenix.com.user.DoctorAuthAct
import pacs.app.galmenix.com.user.data.HHProtocolDataController
import pacs.app.galmenix.com.user.data.HHUserProtocolModel

/**
 * mData stays null until the detail request succeeds.
 */
class ItemDetailVM(context: Context, private val id: Long) : HHUIViewModel(context) {
    private var mData: ItemDetailData? = null
    var mItemName: ObservableField<SpannableString> = ObservableField()
    var mItemGroup: ObservableField<String> = ObservableField()
    var mItemDes: ObservableField<String> = ObservableField()
    var mBrief: ObservableField<String> = ObservableField()
    var mBottomText: ObservableField<String> = ObservableField()

    /**
     * The callback gets true after the fields are bound, or false on a network error; on failure
     * the fields keep their earlier values.
     */
    fun loadData(callback: ((Boolean) -> Unit)?) {
        HHNetFetch.request(mContext, ItemDetailConfig(id),
                Response.Listener { info: ItemInfoData ->
                    mData = info.info
                    bindUI()
                    callback?.invoke(true)
                },
                Response.ErrorListener {
                    callback?.invoke(false)
                })
        // Set at once rather than in the response, because the label depends only on the stored
        // acceptance flag for this id.
        mBottomText.set(if (AuthData.isAuth(mContext, id)) "病例提交" else "加入项目")
    }

    private fun bindUI() {
        mItemName.set(bindName(mContext))
        mItemDes.set(mData?.remark)
        mBrief.set(mData?.brief)
        mItemGroup.set("发起单位:${mData?.factoryName ?: ""}")
    }

    /**
     * If the protocol was never accepted for this project, a tap shows the protocol dialog; after
     * acceptance, taps go straight to the submit flow.
     */
    val onSubmitClick = object : View.OnClickListener {
        override fun onClick(v: View) {
            if (AuthData.isAuth(mContext, id)) {
                toCreate()
            } else {
                confirmProtocol()
            }

        }
    }

    private fun confirmProtocol() {
        loadProtocol()
    }

    private fun forExpertDetail(expertId: String) {
        HHExpertRoute.expertDetail(mContext, expertId)
    }

    private fun toCreate() {
        showProgress()
        // Both outcomes continue to checkCreate, so a failed auto-login still proceeds with
        // whatever doctor info is cached.
        HHAccount.getInstance(mContext).autoLoginWithCallback(object : HHLoginListener{
            override fun onSuccess() {
                dismissProgress()
                checkCreate()
            }
            override fun onFail(error: String?) {
                dismissProgress()
                checkCreate()
            }
        })
    }

    private fun checkCreate() {
        // Without doctor info the tap ends silently, with no dialog or tip.
        val doctor = HHAccount.getInstance(mContext).getmDoctorInfo() ?: return
        // Projects that need no certification, or data not yet loaded, go straight to createOrder.
        // Otherwise: a failed review shows the retry dialog, a pending review with a license shows
        // the in-review notice, and a pending review without one asks the user to certify. Any
        // other state proceeds.
        if (mData?.needAuth() != true) {
            createOrder()
        } else {
            if (doctor.isAuthFailed()) {
                notifyAuthFailed()
            } else if (doctor.inAuth()) {
                if (doctor.haveLicense()) {
                    notifyInAuth()
                } else {
                    notifyAuth()
                }
            } else {
                createOrder()
            }
        }
    }

    private fun createOrder() {
        // Submission targets the first doctor with the VIRTUAL role; EXPERT-role doctors are only
        // listed by getExpertAdapter.
        val expertId = mData?.doctorList?.firstOrNull { it.getRole() == DoctorType.VIRTUAL.value }?.getDoctorId()
        if (TextUtils.isEmpty(expertId)) {
            errorTips("没有配置提交的专家")
            return
        }
        showProgress()
        // The empty-string fallback only satisfies the type checker, because the isEmpty check
        // above has already returned on null or empty ids.
        HHNetFetch.request(mContext, HHCheckExpertConfig(ImmutableMap.of("expertId",
                expertId ?: "", "provideType", "normal")),
                Response.Listener<HHCheckExpertModel> {
                    dismissProgress()
                    // Missing project fields default to no signing, project id 0 and not many.
                    HHExpertRoute.forSubmitItemData(mContext, it, expertId, mData?.needSign() ?: false,
                            mData?.projectId ?: 0L, mData?.isMany() ?: false)
                },
                Response.ErrorListener {
                    dismissProgress()
                    errorTips(HHNetErrorHelper.getMessage(it))
                })
    }

    private fun loadProtocol() {
        showProgress()
        // After a successful callback the model is read back from the controller; a null model
        // passes null content to the dialog.
        val dataController = HHProtocolDataController(mContext, 30000)
        dataController.getProtocol { success, message ->
            dismissProgress()
            if (success) {
                val protocolModel = dataController.mData as HHUserProtocolModel?
                showProtocol(protocolModel?.content)
            } else {
                errorTips(message)
            }
        }
    }

    private fun showProtocol(content: String?) {
        AuthDialogBuilder(mContext).loadContent(content).addApplyClick(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Accepting stores the flag before relabelling and continuing, so later taps skip
                // the protocol; the refuse handler does nothing and leaves the flag unset.
                AuthData.setAuth(mContext, id)
                mBottomText.set("病例提交")
                toCreate()
            }
        }).addRefuseClick(object : View.OnClickListener{
            override fun onClick(v: View?) {
            }
        }).create().show()
    }

    private fun bindName(context: Context): SpannableString {
        // The "[icon]" placeholder is exactly six characters so that the span over indices 0 to 6
        // covers it; changing the placeholder means changing that end index.
        val string = SpannableString("[icon]${mData?.name ?: ""}")
        // public == 1 picks the public icon; any other value, including missing data, picks the
        // invite icon.
        val drawable = ContextCompat.getDrawable(context,
                (if (mData?.public == 1) R.drawable.hh_find_icon_public else R.drawable.hh_find_icon_invite))
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val padding = QMUIDisplayHelper.dp2px(context, 6)
        val span = QMUIMarginImageSpan(drawable, -100, 0, padding)
        string.setSpan(span, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return string
    }

    /**
     * Returns null until data has loaded; otherwise returns an adapter over only the EXPERT-role
     * doctors.
     */
    fun getExpertAdapter(): ItemAdapter? {
        val data = mData?.doctorList?.filter { it.getRole() == DoctorType.EXPERT.value }
                ?: return null
        val ret = ItemAdapter(data.toMutableList())
        ret.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position indexes the same filtered list the adapter was built from, and
                // getOrNull keeps a stale position from throwing.
                val item = data.getOrNull(position);
                item?.let {
                    val expertId = it.getDoctorId()
                    if (expertId != null) {
                        forExpertDetail(expertId)
                    }
                }
            }
        })
        return ret
    }

    /**
     * Shared by the three certification states: the negative button only dismisses, and the
     * positive one opens the doctor certification screen.
     */
    private fun notifyAuthState(content: Int, cancel: Int, ok: Int) {
        AlertDialog.Builder(mContext).setTitle(R.string.hh_alert_tips)
                .setMessage(content)
                .setNegativeButton(cancel, null)
                .setPositiveButton(ok, DialogInterface.OnClickListener { _, _ ->
                    DoctorAuthAct.forAuth(mContext)
                })
                .show()
    }

    private fun notifyAuth() {
        notifyAuthState(R.string.hh_tip_not_doctor_auth, R.string.hh_cancel, R.string.hh_button_doctor_auth_right_now)
    }

    private fun notifyInAuth() {
        notifyAuthState(R.string.hh_tip_doctor_auth_in_check, R.string.hh_i_known, R.string.hh_button_view_auth_info)
    }

    private fun notifyAuthFailed() {
        notifyAuthState(R.string.hh_tip_doctor_auth_failed, R.string.hh_cancel, R.string.hh_button_auth_retry)
    }
}
