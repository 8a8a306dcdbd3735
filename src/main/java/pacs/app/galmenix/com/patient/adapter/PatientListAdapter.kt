/*
 * Shows each PatientListItem in one layout, with its name, date and diagnosis. The SF icon appears
 * only when isSF is true.
 */
package pacs.app.galmenix.com.patient.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.entity.PatientListItem

class PatientListAdapter(data: MutableList<PatientListItem>) :
        BaseQuickAdapter<PatientListItem, BaseViewHolder>(R.layout.hh_patient_list_item_layout, data) {


    override fun convert(helper: BaseViewHolder, item: PatientListItem) {
        helper.setText(R.id.patient_name, item.name)
        helper.setText(R.id.date, item.date)
        helper.setText(R.id.diagnosis,item.diagnosis)
        // In this library setVisible(false) makes the view INVISIBLE rather than GONE, so the
        // icon's space stays in the row.
        helper.setVisible(R.id.hh_sf_icon,item.isSF)
    }
}
