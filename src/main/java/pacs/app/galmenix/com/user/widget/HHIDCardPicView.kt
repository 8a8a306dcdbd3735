/*
 * Shows one certificate picture slot driven by an HHIDCardPicViewVM. The constructor inflates the
 * binding once. Each update call reads the model's type and url and uses them to pick the label,
 * the background, the padding, and either a built-in picture or a Glide load of the url. A tap
 * anywhere on the root sends the model's type to the model's click callback.
 */
package pacs.app.galmenix.com.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.logger.Logger
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhIdCardPicViewBinding
import pacs.app.galmenix.com.utils.HHDisplayHelper

class HHIDCardPicView: FrameLayout {

    private var mVM: HHIDCardPicViewVM? = null
    private var mBinding: HhIdCardPicViewBinding? = null

    constructor(context: Context, attrs: AttributeSet? = null): super(context, attrs, 0) {
        initView()
    }

    private fun initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_id_card_pic_view, this, true)
        mBinding?.root?.setOnClickListener {
            // With no model set, the tap is ignored. Otherwise the type goes to the callback, so
            // one handler can serve several slots.
            mVM?.click?.invoke(mVM?.type ?: return@setOnClickListener)
        }
    }

    fun update(vm: HHIDCardPicViewVM?) {
        // The model is stored before the null check. Passing null therefore disconnects clicks but
        // leaves the current picture on screen.
        mVM = vm
        if (vm == null) return
        mBinding?.label?.text = label(mVM!!.type)
        // All four sides take the current top padding, so repeated updates keep the same value.
        // Only DoctorCardDemo sets the bottom to 0.
        val padding = mBinding?.imageContainer?.paddingTop ?: 0
        var bottomPadding = padding
        var drawable = R.drawable.h_cer_border_bg
        // -1 means the picture is loaded from the url instead of a local resource
        var imageId = -1
        when (mVM!!.type) {
            HHCerPicViewType.IdCardFront -> {
                if (mVM!!.url.isNullOrEmpty()) {
                    imageId = R.drawable.hh_icon_id_card_front
                }
            }
            HHCerPicViewType.IdCardBack -> {
                if (mVM!!.url.isNullOrEmpty()) {
                    imageId = R.drawable.hh_icon_id_card_back
                }
            }
            HHCerPicViewType.DoctorCard -> {
                if (mVM!!.url.isNullOrEmpty()) {
                    imageId = R.drawable.hh_icon_id_card_camera
                }
                // Only DoctorCard toggles these views. With no url, the demo shows and the image
                // keeps its space while invisible. With a url, the image shows and the demo is
                // removed.
                mBinding?.imageDemo?.visibility = if (mVM!!.url.isNullOrEmpty()) View.VISIBLE else View.GONE
                mBinding?.image?.visibility = if (mVM!!.url.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
            HHCerPicViewType.DoctorCardDemo -> {
                imageId = R.drawable.hh_icon_doctor_card_demo
                drawable = R.drawable.h_cer_single_color_bg
                bottomPadding = 0
            }
        }
        mBinding?.imageContainer?.setBackgroundResource(drawable)
        mBinding?.imageContainer?.setPadding(padding, padding, padding, bottomPadding)
        Logger.e("HHIDCardPicViewVM =========== ${mVM!!.type} ===== ${bottomPadding}")
        // For example, IdCardBack with an empty url shows the back icon, but with a url it goes to
        // Glide. DoctorCardDemo always shows its built-in picture.
        if (imageId != -1) {
            mBinding?.image?.setImageResource(imageId)
        } else {
            val radius: Int = HHDisplayHelper.dpToPx(5)
            val options = RequestOptions()
                .transform(RoundedCorners(radius))
            // The picture is center-cropped and then given 5 dp rounded corners, with a loading
            // icon shown until it arrives. If there is no binding, nothing is loaded.
            Glide.with(context).load(mVM!!.url)
                .apply(options.transform(CenterCrop(), RoundedCorners(radius))
                    .placeholder(R.drawable.hh_loading_icon).dontAnimate())
                .into(mBinding?.image ?: return)
        }
    }

    private fun label(type: HHCerPicViewType): String {
        return when (type) {
            HHCerPicViewType.DoctorCard -> ""
            HHCerPicViewType.DoctorCardDemo -> context.getString(R.string.hh_demo_title)
            HHCerPicViewType.IdCardBack -> context.getString(R.string.hh_label_id_card_back)
            HHCerPicViewType.IdCardFront -> context.getString(R.string.hh_label_id_card_front)
        }
    }
}
