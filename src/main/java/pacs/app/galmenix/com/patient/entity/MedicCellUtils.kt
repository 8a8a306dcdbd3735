/*
 * Registers the layout for each cell type through an OnMedicCellBind adapter. There is one set for
 * the edit list and one for the detail list.
 */
package pacs.app.galmenix.com.patient.entity

import pacs.app.galmenix.com.R

class MedicCellUtils {
    companion object {
        /**
         * Edit set: the patient, input, part, date, photo and follow cells. The date cell uses the
         * select layout. A null adapter turns every call into a no-op.
         */
        fun initCellType(adapter: OnMedicCellBind?) {
            adapter?.bind(MedicCellType.PATIENT.value,R.layout.hh_patient_medic_cell_base_info_layout)
            adapter?.bind(MedicCellType.INPUT.value, R.layout.hh_patient_medic_cell_input_layout)
            adapter?.bind(MedicCellType.PART.value,R.layout.hh_patient_medic_cell_part_layout)
            adapter?.bind(MedicCellType.DATE.value,R.layout.hh_patient_medic_cell_select_layout)
            adapter?.bind(MedicCellType.PHOTO.value,R.layout.hh_patient_medic_cell_photo_layout)
            adapter?.bind(MedicCellType.FOLLOW.value,R.layout.hh_patient_medic_cell_follow_layout)
        }

        /**
         * Detail set: patient, text, photo and evaluate. The input, part, date and follow types
         * get no layout here.
         */
        fun initDetailCellType(adapter: OnMedicCellBind?) {
            adapter?.bind(MedicCellType.PATIENT.value,R.layout.hh_patient_medic_cell_base_info_layout)
            adapter?.bind(MedicCellType.TEXT.value, R.layout.hh_patient_medic_cell_text)
            adapter?.bind(MedicCellType.PHOTO.value,R.layout.hh_patient_medic_cell_photo_layout)
            adapter?.bind(MedicCellType.EVALUATE.value, R.layout.hh_patient_medic_cell_evaluate_layout)
        }
    }
}
