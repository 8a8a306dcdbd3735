/*
 * Displays a read-only text row by inflating its layout into this frame on construction. bindData
 * then gives the binding a MedicTextVM and writes the model's title into the textTitle view.
 */
package pacs.app.galmenix.com.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhPatientMedicDetailTextLayoutBinding

class MedicTextView(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {

    private var mBinding: HhPatientMedicDetailTextLayoutBinding? = null

    init {
        initView()
    }

    private fun initView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.hh_patient_medic_detail_text_layout,
            this, true
        )
    }

    /**
     * A null model leaves the binding with no vm and passes a null title.
     */
    fun bindData(vm: MedicTextVM?) {
        mBinding?.vm = vm
        mBinding?.textTitle?.setTitle(vm?.title)
    }
}
