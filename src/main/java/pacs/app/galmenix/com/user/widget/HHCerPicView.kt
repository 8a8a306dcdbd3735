/*
 * Compound view that inflates a layout holding four child picture views, for the ID card front and
 * back, the doctor card and a doctor card demo, and forwards view models to them. Callers push
 * data through update, passing only the slots they want to change. The last view model given for
 * each slot is also kept in a field.
 */
package pacs.app.galmenix.com.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhCerPicViewBinding

class HHCerPicView constructor(context: Context, attrs: AttributeSet? = null): FrameLayout(context, attrs, 0) {
    private var mBinding: HhCerPicViewBinding? = null

    init {
        initView()
    }

    private fun initView() {
        // Passing true attaches the inflated layout to this frame, so it becomes the view's
        // content.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_cer_pic_view, this, true)
    }

    /**
     * These fields are declared after the init block, so their null initializers run after
     * initView; any value set inside initView would be overwritten.
     */
    private var mIdCardFront: HHIDCardPicViewVM? = null
    private var mIdCardBack: HHIDCardPicViewVM? = null
    private var mDoctorCard: HHIDCardPicViewVM? = null
    private var mDoctorCardDemo: HHIDCardPicViewVM? = null

    fun update(idCardFront: HHIDCardPicViewVM? = null,
               idCardBack: HHIDCardPicViewVM? = null,
               doctorCard: HHIDCardPicViewVM? = null,
               doctorDemo: HHIDCardPicViewVM? = null) {
        // A null argument means "leave this slot unchanged", so update cannot clear a slot.
        if (idCardFront != null) {
            mIdCardFront = idCardFront
            mBinding?.idCardFront?.update(idCardFront)
        }
        if (idCardBack != null) {
            mIdCardBack = idCardBack
            mBinding?.idCardBack?.update(idCardBack)
        }
        if (doctorCard != null) {
            mDoctorCard = doctorCard
            mBinding?.doctorCard?.update(doctorCard)
        }
        if (doctorDemo != null) {
            mDoctorCardDemo = doctorDemo
            mBinding?.doctorCardDemo?.update(doctorDemo)
        }
    }

}
