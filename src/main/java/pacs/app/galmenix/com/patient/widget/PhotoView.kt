/*
 * Shows one photo section by inflating its layout on construction. bindData stores a MedicPhotoVM,
 * sets the title, hands the model to the binding and attaches the model's thumbnail model to the
 * uploadImages view.
 */
package pacs.app.galmenix.com.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhPatientMedicPhotoLayoutBinding

class PhotoView(context: Context, att: AttributeSet) : FrameLayout(context, att) {

    var mBinding: HhPatientMedicPhotoLayoutBinding? = null

    private var mVM: MedicPhotoVM? = null

    init {
        initView()
    }

    private fun initView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.hh_patient_medic_photo_layout, this, true
        )
    }

    fun bindData(vm: MedicPhotoVM?) {
        this.mVM = vm
        mBinding?.photoTitle?.setTitle(mVM?.title)
        mBinding?.vm = mVM;
        // Thumbnails are attached only if setData already ran on the model. Otherwise uploadImages
        // keeps whatever it was bound to before.
        mVM?.thumbnailVM?.let {
            mBinding?.uploadImages?.bindViewModel(it)
        }
    }
}
