/*
 * Shows a titled text input by inflating and attaching its layout when the view is constructed.
 * bind later hands a MedicInputVM to the binding and copies its title and hint into the
 * sectionTitle and hhInput views.
 */
package pacs.app.galmenix.com.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhPatientMedicInputBinding

class InputView(context: Context, att: AttributeSet) : FrameLayout(context, att) {

    private var mBinding: HhPatientMedicInputBinding? = null

    init {
        initView()
    }

    private fun initView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.hh_patient_medic_input, this, true
        )
    }

    /**
     * Can be called again with another model, and each call overwrites both copied texts.
     */
    fun bind(vm: MedicInputVM?) {
        mBinding?.vm = vm
        mBinding?.sectionTitle?.setTitle(vm?.title)
        mBinding?.hhInput?.setHint(vm?.hint)
    }
}
