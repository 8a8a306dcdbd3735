/*
 * Hosts a follow-up section by inflating its data-binding layout once at construction. bindData
 * then pushes a MedicFollowVM into the binding and copies the model's title into the embedded
 * followTitle view.
 */
package pacs.app.galmenix.com.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhPatientMedicFollowLayoutBinding

class FollowView(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {

    private var mBinding: HhPatientMedicFollowLayoutBinding? = null
    private var mVM: MedicFollowVM? = null

    init {
        initView()
    }

    private fun initView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.hh_patient_medic_follow_layout, this, true
        )
    }

    /**
     * Passing null clears the binding's vm and passes a null title on. The model is also kept in
     * mVM.
     */
    fun bindData(vm: MedicFollowVM?) {
        mBinding?.vm = vm
        mBinding?.followTitle?.setTitle(vm?.title)
        this.mVM = vm
    }
}
