/*
 * Thumbnail view for one doctor certification picture, built from a HHDoctorAuthPicVM passed at
 * construction. It inflates its layout and loads the url with Glide as a center-cropped image with
 * 5 dp rounded corners. A tap on the image opens the image browser, and the delete button reports
 * to the delegate, leaving removal to the delegate.
 */
package pacs.app.galmenix.com.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import app.galmenix.com.hhsdk.model.HHCaseImageModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.HHConsulationRoute
import pacs.app.galmenix.com.databinding.HhDoctorAuthPicBinding
import pacs.app.galmenix.com.user.viewModel.HHDoctorAuthPicVM
import pacs.app.galmenix.com.utils.HHDisplayHelper

class HHDoctorAuthPic constructor(context: Context, var picVM: HHDoctorAuthPicVM?, var delegate: HHDoctorAuthPicDelegate? = null, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs, 0) {

    var mBinding: HhDoctorAuthPicBinding? = null

    init {
        initView()
    }

    private fun initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_doctor_auth_pic, this, true)

        mBinding?.authPic?.let { imgView ->
            picVM?.url?.let { url ->
                val radius = HHDisplayHelper.dpToPx(5)
                val options = RequestOptions()
                    .transform(RoundedCorners(radius))
                // Crop is listed before rounding so corners are cut on the cropped image; the
                // loading icon shows until the image arrives.
                options.transform(CenterCrop(), RoundedCorners(radius)).placeholder(R.drawable.hh_loading_icon)
                    .dontAnimate()
                Glide.with(imgView.context)
                    .load(url)
                    .apply(options)
                    .into(imgView)
            }
        }

        mBinding?.authPic?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // The browser gets a one-item list built from the url at tap time, starting at
                // index 0; a null url is still passed.
                HHConsulationRoute.forwardImageBrowser(context, arrayListOf<HHCaseImageModel>().apply {
                    val model = HHCaseImageModel()
                    model.imageurl = picVM?.url
                    this.add(model)
                }, 0)
            }
        })

        mBinding?.delete?.setOnClickListener(object: OnClickListener{
            override fun onClick(v: View?) {
                // A null delegate makes the delete tap do nothing.
                delegate?.onAuthPicDelete(picVM)
            }
        })
    }
}
