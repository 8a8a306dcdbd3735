/*
 * Authentication screen that keeps its picture list in DoctorAuthVM and rebuilds the picture views
 * from it. Existing photo URLs from the account seed that list. The license and card buttons lead
 * through a one-time demo to a photo sheet, whose choice comes back through mSelectPhoto to start
 * the gallery or camera. The activity result turns the chosen image into a path and hands it to
 * updatePic, whose callback redraws the lists; deletions from the picture views come back through
 * onAuthPicDelete.
 */
package pacs.app.galmenix.com.user

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import app.galmenix.com.hhsdk.account.HHAccount

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.ActivityDoctorAuthBinding
import pacs.app.galmenix.com.item.vm.AuthData
import pacs.app.galmenix.com.uikit.HHBindActivity
import pacs.app.galmenix.com.user.viewModel.DoctorAuthVM
import pacs.app.galmenix.com.user.viewModel.HHDoctorAuthPicType
import pacs.app.galmenix.com.user.viewModel.HHDoctorAuthPicVM
import pacs.app.galmenix.com.user.widget.HHDoctorAuthPic
import pacs.app.galmenix.com.user.widget.HHDoctorAuthPicDelegate
import pacs.app.galmenix.com.utils.HImageUtils

/**
 * Doctor authentication: name, ID card number, up to two license pages and one ID card photo.
 * The photos already on the doctor info show first; the first pick of each kind shows its demo
 * before the photo sheet.
 */
class DoctorAuthAct : HHBindActivity(), HHDoctorAuthPicDelegate {
    private var mBinding: ActivityDoctorAuthBinding? = null
    private val mViewModel: DoctorAuthVM by lazy { DoctorAuthVM(this) }
    /**
     * Returned by HHUserRoute.onTakePhoto and read when the camera result arrives, because that
     * branch uses no Intent data.
     */
    private var mTakePhotoPath: String? = null

    companion object {
        fun forAuth(context: Context?) {
            context?.startActivity(Intent(context, DoctorAuthAct::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_auth)
        initActionBar(mBinding?.toolbarLayout?.toolbar)
        setTitle(R.string.hh_user_card)
        mBinding?.viewModel = mViewModel
        // true opens the gallery picker; false starts the camera and keeps the file path it
        // returns.
        mViewModel.mSelectPhoto = { pick ->
            if (pick) HHUserRoute.onPicker(this) else mTakePhotoPath = HHUserRoute.onTakePhoto(this)
        }
        mBinding?.doctorLicense?.setOnClickListener { pickLicense() }
        mBinding?.doctorCard?.setOnClickListener { pickCard() }
        mBinding?.save?.setOnClickListener { mViewModel.save { finish() } }
        initPics()
        mViewModel.initWalletInfo()
    }

    private fun initPics() {
        // Without doctor info, nothing is seeded and no lists are drawn. Only non-empty URLs
        // become pictures, in the order license, second license, card.
        val info = HHAccount.getInstance(this).getmDoctorInfo() ?: return
        if (!info.superLicenseUrl.isNullOrEmpty()) mViewModel.add(HHDoctorAuthPicVM(info.superLicenseUrl, HHDoctorAuthPicType.SuperLicense))
        if (!info.superLicense1Url.isNullOrEmpty()) mViewModel.add(HHDoctorAuthPicVM(info.superLicense1Url, HHDoctorAuthPicType.SuperLicense1))
        if (!info.cardurl2.isNullOrEmpty()) mViewModel.add(HHDoctorAuthPicVM(info.cardurl2, HHDoctorAuthPicType.CardUrl))
        showPics()
    }

    private fun pickLicense() {
        // The demo shows until AuthData reports it viewed; either way the sheet then opens for the
        // type pickLicenseType returns.
        if (AuthData.isViewLicenseDemo(this)) mViewModel.photoSheet(mViewModel.pickLicenseType())
        else mViewModel.licenseDemo { mViewModel.photoSheet(mViewModel.pickLicenseType()) }
    }

    private fun pickCard() {
        if (AuthData.isViewCardDemo(this)) mViewModel.photoSheet(HHDoctorAuthPicType.CardUrl)
        else mViewModel.cardDemo { mViewModel.photoSheet(HHDoctorAuthPicType.CardUrl) }
    }

    /**
     * License pages go into the license list, the ID card photo into the card list.
     */
    private fun showPics() {
        // Both lists are cleared and rebuilt from getPics on every call, so the views follow the
        // view model's order.
        mBinding?.doctorLicenseList?.removeAllViews()
        mBinding?.doctorCardList?.removeAllViews()
        mViewModel.getPics().forEach {
            val list = if (it.type == HHDoctorAuthPicType.CardUrl) mBinding?.doctorCardList else mBinding?.doctorLicenseList
            list?.addView(HHDoctorAuthPic(this, it, this))
        }
    }

    override fun onAuthPicDelete(vm: HHDoctorAuthPicVM?) {
        // Redraws only when remove reports that the picture was in the list.
        if (vm != null && mViewModel.remove(vm)) showPics()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results leave the pictures as they are.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            100 -> data?.data?.let { mViewModel.updatePic(HImageUtils.convertUri(it, this)) { showPics() } }
            101 -> mViewModel.updatePic(mTakePhotoPath) { showPics() }
        }
    }
}
