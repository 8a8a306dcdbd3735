/*
 * Fills each add-patient row from an AddPatientSimpleInfo. The info text goes into the
 * patient_name view and the date into the date view. The diagnosis is never shown.
 */
package pacs.app.galmenix.com.patient.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pacs.app.galmenix.com.R

class AddPatientListAdapter(data: MutableList<AddPatientSimpleInfo>)
    : BaseQuickAdapter<AddPatientSimpleInfo, BaseViewHolder>(layoutResId = R.layout.hh_patient_list_add_data_item, data = data) {
    override fun convert(helper: BaseViewHolder, item: AddPatientSimpleInfo) {
        helper.setText(R.id.patient_name, item.info)
        helper.setText(R.id.date, item.date)
    }
}
