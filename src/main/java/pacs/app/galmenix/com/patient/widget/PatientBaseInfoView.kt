/*
 * Renders a patient's basic information block from MedicData. bind sets a fixed section title and
 * the user's showInfo text. It then fills four label rows from medicRecord, each shaped as a fixed
 * label, a separator and a value.
 */
package pacs.app.galmenix.com.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhPatientMedicBaseInfoBinding
import pacs.app.galmenix.com.patient.data.model.MedicData

class PatientBaseInfoView(context: Context, att: AttributeSet) : FrameLayout(context, att) {

    private var mBinding: HhPatientMedicBaseInfoBinding? = null

    init {
        initView()
    }

    private fun initView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.hh_patient_medic_base_info,
            this, true
        )
    }

    fun bind(
        data: MedicData?
    ) {
        mBinding?.baseInfoTitle?.setTitle("\u60a3\u8005\u4fe1\u606f")
        // With null data or user, showInfo is not called and null is passed to setText.
        mBinding?.baseInfo?.setText(data?.user?.showInfo())
        // run makes the label the receiver, so each row reads "<label> | <value>". A null record
        // or field gives an empty value, for example "<label> | " when outpatientId is null.
        mBinding?.showId?.setText(
            "\u95e8\u8bca\u53f7".run {
                "$this | ${data?.medicRecord?.outpatientId ?: ""}"
            }
        )
        mBinding?.sfDoctor?.setText(
            "\u4e3b\u5200\u533b\u751f".run {
                "$this | ${data?.medicRecord?.headSurgeonName ?: ""}"
            }
        )
        mBinding?.mainDoctor?.setText(
            "\u4e3b\u6cbb\u533b\u5e08".run {
                "$this | ${data?.medicRecord?.attendPhysicianName ?: ""}"
            }
        )
        // The hospital name sits behind two nullable levels, so a missing hospital or a missing
        // name both give the empty value.
        mBinding?.hospital?.setText(
            "\u6cbb\u7597\u9662\u533a".run {
                "$this | ${data?.medicRecord?.hospital?.name ?: ""}"
            }
        )
    }
}
