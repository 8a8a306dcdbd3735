/*
 * Collects a doctor's name, ID card number, license photos and one ID card photo, checks them and
 * submits them through HHDoctorAuthDC. photoSheet checks the photo limits and records
 * mSelectPicType. The host's mSelectPhoto callback then obtains an image and passes its path to
 * updatePic, which compresses it and appends a HHDoctorAuthPicVM to mPicList. mPicList is the
 * state shared by pickLicenseType, checkCanPick, remove and save. initWalletInfo prefills the
 * form, and a successful save writes the accepted values back into the cached doctor info.
 */
package pacs.app.galmenix.com.user.viewModel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import app.galmenix.com.hhsdk.account.HHAccount
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener
import com.google.common.collect.ImmutableMap
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ListHolder
import com.orhanobut.dialogplus.OnItemClickListener
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.item.vm.AuthData
import pacs.app.galmenix.com.media.image.HHImageCompress
import pacs.app.galmenix.com.uikit.HHUIViewModel
import pacs.app.galmenix.com.uikit.adapter.HHBottomSheetAdapter
import pacs.app.galmenix.com.user.authdemo.AuthLicenceDemo
import pacs.app.galmenix.com.user.data.HHDoctorAuthDC
import pacs.app.galmenix.com.user.wallet.data.HHWalletHomeDataController
import pacs.app.galmenix.com.user.wallet.data.model.HHWalletCertificate

class DoctorAuthVM(context: Context) : HHUIViewModel(context) {
    var name = ObservableField<String>()
    var idCard = ObservableField<String>()

    /**
     * Set by the host and invoked with true for the first sheet option and false for the second;
     * the chosen image path then goes to updatePic.
     */
    var mSelectPhoto: ((Boolean) -> Unit)? = null
    /**
     * Type given to the next photo added by updatePic; only photoSheet sets it, so updatePic
     * ignores paths until a sheet has been opened.
     */
    var mSelectPicType: HHDoctorAuthPicType? = null
    private var mPicList = arrayListOf<HHDoctorAuthPicVM>()
    private val mDC = HHDoctorAuthDC(mContext)
    private val mWalletDC = HHWalletHomeDataController(mContext)

    val onLicenseDemoClick = View.OnClickListener({
        licenseDemo()
    })

    val onCardDemoClick = View.OnClickListener({
        cardDemo()
    })


    /**
     * Records through AuthData that the sample was viewed before showing it; callback is handed on
     * to AuthLicenceDemo.showDemo.
     */
    fun licenseDemo(callback: (() -> Unit)? = null) {
        AuthData.setViewLicenseDemo(mContext)
        AuthLicenceDemo.showDemo(mContext, R.layout.hh_dialog_auth_license_demo, callback)
    }

    fun cardDemo(callback: (() -> Unit)? = null) {
        AuthData.setViewCardDemo(mContext)
        AuthLicenceDemo.showDemo(mContext, R.layout.hh_dialog_auth_card_demo, callback)
    }

    /**
     * Returns the list object itself, so later add and remove calls are visible to the caller.
     */
    fun getPics(): List<HHDoctorAuthPicVM> = mPicList

    /**
     * name is set at once from the cached doctor info. idCard is filled later and only if the bank
     * info request succeeds; it becomes empty when the response has no card id.
     */
    fun initWalletInfo() {
        val info = HHAccount.getInstance(mContext).getmDoctorInfo()
        name.set(info.name)
        mWalletDC.getCashBankInfo(object : HHDataControllerListener {
            override fun onResult(success: Boolean, message: String?) {
                if (success) {
                    idCard.set(mWalletDC.mCashBankInfo?.bankinfo?.cardId ?: "")
                }
            }

        })
    }

    fun add(vm: HHDoctorAuthPicVM) {
        mPicList.add(vm)
    }

    // The second license page is offered once a license exists but the second page is still missing
    fun pickLicenseType(): HHDoctorAuthPicType {
        val has = mPicList.any { it.type == HHDoctorAuthPicType.SuperLicense || it.type == HHDoctorAuthPicType.SuperLicense1 }
        val hasDouble = mPicList.any { it.type == HHDoctorAuthPicType.SuperLicense1 }
        // Example: a list holding only a SuperLicense gives SuperLicense1; an empty list, or one
        // already holding SuperLicense1, gives SuperLicense.
        if (has && !hasDouble) return HHDoctorAuthPicType.SuperLicense1
        return HHDoctorAuthPicType.SuperLicense
    }

    fun photoSheet(type: HHDoctorAuthPicType) {
        // A non-empty tip means the limit for this type is reached; the tip is shown and no sheet
        // opens.
        var tip = checkCanPick(type)
        if (!tip.isNullOrEmpty()) {
            errorTips(tip!!)
        } else {
            // Recorded before the sheet opens, because the sheet reports only the chosen option
            // through mSelectPhoto and updatePic needs the type.
            mSelectPicType = type
            val dialogBuilder = DialogPlus.newDialog(mContext)
                    .setContentHolder(ListHolder())
                    .setCancelable(true)
                    .setExpanded(false)
            dialogBuilder.setAdapter(HHBottomSheetAdapter(mContext, mContext.resources.getStringArray(R.array.hh_select_photo)))
                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOnItemClickListener(OnItemClickListener { dialog, item, view, position ->
                        dialog.dismiss()
                        // Only the first two options act; any other position just dismisses the
                        // sheet.
                        when (position) {
                            0 -> mSelectPhoto?.invoke(true)
                            1 -> mSelectPhoto?.invoke(false)
                        }
                    })
                    .create().show()
        }

    }

    /**
     * Returns an error text when another photo of this type would exceed its limit, else null.
     * Both license pages count together, so one SuperLicense plus one SuperLicense1 blocks either
     * type. Only one CardUrl photo is allowed.
     */
    private fun checkCanPick(type: HHDoctorAuthPicType): String? {
        var ret: String? = null
        when (type) {
            HHDoctorAuthPicType.SuperLicense, HHDoctorAuthPicType.SuperLicense1 -> {
                val count = mPicList.count { it.type == HHDoctorAuthPicType.SuperLicense || it.type == HHDoctorAuthPicType.SuperLicense1 }
                if (count == 2) {
                    ret = mContext.getString(R.string.hh_error_tip_doctor_license_need_delete)
                }
            }
            HHDoctorAuthPicType.CardUrl -> {
                val count = mPicList.any { it.type == HHDoctorAuthPicType.CardUrl }
                if (count) {
                    ret = mContext.getString(R.string.hh_error_tip_doctor_card_url_need_delete)
                }
            }
        }
        return ret
    }

    fun updatePic(path: String?, finish: (() -> Unit)? = null) {
        // Without a type from photoSheet the path is dropped, and a null path is also ignored
        // without showing progress.
        if (mSelectPicType == null) return
        if (path != null) {
            showProgress()
            val list = arrayListOf<String>(path)
            val compress = HHImageCompress(mContext)
            // Keeps the source image after compression.
            compress.setDelAfterCompress(false)
            compress.compress(list, object : HHImageCompress.HHImageCompressListener {
                override fun onSuccess(files: ArrayList<String>) {
                    dismissProgress()
                    // Only the first compressed file is used; if the result is empty the progress
                    // closes but nothing is added and finish is not called.
                    val path = files.firstOrNull()
                    if (path != null) {
                        // mSelectPicType is read when compression finishes, so the type current at
                        // that moment is used.
                        add(HHDoctorAuthPicVM(path, mSelectPicType!!))
                        finish?.invoke()
                    }
                }

                override fun onError(error: String) {
                    dismissProgress()
                    errorTips(error)
                }

            })

        }
    }

    fun remove(vm: HHDoctorAuthPicVM): Boolean {
        // Matches on both type and url and drops every such entry; returns true if at least one
        // was removed.
        return mPicList.removeAll { vm.type == it.type && vm.url == it.url }
    }

    fun save(complete: (() -> Unit)?) {
        val la = name.get() ?: ""
        if (la.trim().isEmpty()) {
            errorTips(mContext.getString(R.string.hh_error_tip_doctor_auth_name))
            return
        }
        val card = (idCard.get() ?: "").trim()
        // && binds tighter than ||, so the number passes only when its trimmed length is 15 or 18;
        // for example, 16 characters is rejected.
        if (card.isEmpty() || card.length != 18 && card.length != 15) {
            errorTips(mContext.getString(R.string.hh_error_tip_doctor_auth_cardId))
            return
        }
        var license1: String? = null
        var license: String? = null
        var cardPic: String? = null
        // If several photos share a type, the last one in the list wins.
        mPicList.forEach {
            when (it.type) {
                HHDoctorAuthPicType.SuperLicense -> {
                    // SuperLicense content goes to license1 and then to superLicenseUrl;
                    // SuperLicense1 goes to license and then to superLicense1Url.
                    license1 = it.content()
                }
                HHDoctorAuthPicType.SuperLicense1 -> {
                    license = it.content()
                }
                HHDoctorAuthPicType.CardUrl -> {
                    cardPic = it.content()
                }
            }
        }
        // At least one license page is required, not both.
        if ((license1.isNullOrEmpty()) && license.isNullOrEmpty()) {
            errorTips(mContext.getString(R.string.hh_error_tip_doctor_auth_superLicense))
            return
        }
        if (cardPic.isNullOrEmpty()) {
            errorTips(mContext.getString(R.string.hh_error_tip_doctor_auth_cardUrl))
            return
        }


        // The map sends the untrimmed field values rather than the trimmed ones checked above, and
        // authHh is always 0.
        val builder = ImmutableMap.builder<String, Any>()
        builder.put("authHh", 0)
        builder.put("name", name.get() ?: "")
        builder.put("cardId", idCard.get() ?: "")
        // Content equal to "finish", ignoring case, is left out, so that key is not sent at all.
        license1?.let {
            if(!it.equals("finish",true)) builder.put("superLicenseUrl", it)
        }
        license?.let {
            if(!it.equals("finish",true)) builder.put("superLicense1Url", it)
        }
        cardPic?.let {
            if(!it.equals("finish",true)) builder.put("cardurl2", it)
        }
        showProgress()
        val map = builder.build()
        mDC.save(map, object : HHDataControllerListener {
            override fun onResult(success: Boolean, message: String?) {
                dismissProgress()
                if (success) {
                    // Updates the cached doctor info in place: name and authhh every time, and
                    // each URL only when the server returned a non-empty one, otherwise the cached
                    // URL stays.
                    val data = mDC.mData as HHWalletCertificate?
                    val info = HHAccount.getInstance(mContext).getmDoctorInfo()
                    info.name = name.get()
                    info.authhh = 0
                    data?.let {
                        info.cardurl2 = if (it.cardurl2.isNullOrEmpty()) info.cardurl2 else it.cardurl2
                        info.superLicenseUrl = if (it.superLicenseUrl.isNullOrEmpty()) info.superLicenseUrl else it.superLicenseUrl
                        info.superLicense1Url = if (it.superLicense1Url.isNullOrEmpty()) info.superLicense1Url else it.superLicense1Url
                    }
                    complete?.invoke()
                } else {
                    // On failure the server message is shown and complete is not called.
                    errorTips(message)
                }
            }

        })
    }
}
