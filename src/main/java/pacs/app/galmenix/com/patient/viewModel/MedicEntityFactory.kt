/*
 * Builds the ordered list of cells that a medical record screen shows for one MedicData. The list
 * is read-only when detail is true and an editable form otherwise. The single companion function
 * reads the record's fields, wraps each one in a cell entity with its view model, and returns the
 * list for the screen to render in order. Both modes start with the patient cell and share the
 * three photo cells, whose editability comes from canUpdateState. The modes differ in the text
 * sections and in the final cell.
 */
package pacs.app.galmenix.com.patient.viewModel

import android.content.Context
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.data.model.MedicData
import pacs.app.galmenix.com.patient.entity.EvaluateCellEntity
import pacs.app.galmenix.com.patient.entity.FollowCellEntity
import pacs.app.galmenix.com.patient.entity.InputCellEntity
import pacs.app.galmenix.com.patient.entity.MedicCellEntity
import pacs.app.galmenix.com.patient.entity.MedicTextType
import pacs.app.galmenix.com.patient.entity.PartCellEntity
import pacs.app.galmenix.com.patient.entity.PartCellVM
import pacs.app.galmenix.com.patient.entity.PatientCellEntity
import pacs.app.galmenix.com.patient.entity.PhotoCellEntity
import pacs.app.galmenix.com.patient.entity.SelectDateEntity
import pacs.app.galmenix.com.patient.entity.TextCellEntity
import pacs.app.galmenix.com.patient.widget.MedicFollowVM
import pacs.app.galmenix.com.patient.widget.MedicInputVM
import pacs.app.galmenix.com.patient.widget.MedicPhotoVM
import pacs.app.galmenix.com.patient.widget.MedicTextVM
import pacs.app.galmenix.com.patient.widget.PhotoType

class MedicEntityFactory {
    companion object{
        /**
         * Each call builds a new list, and with non-null data it always holds ten cells in either
         * mode. Detail mode gives the patient cell, five text sections, three photo cells and an
         * evaluation cell. Edit mode gives the patient cell, three inputs, the part picker, the
         * date picker, three photo cells and the follow switch. Code that reaches cells by
         * position depends on this fixed order.
         */
        fun baseEntity(context: Context, detail: Boolean, data: MedicData?): MutableList<MedicCellEntity>{
            val list = mutableListOf<MedicCellEntity>()
            // A null data skips every step, so the caller gets an empty list. A null medicRecord
            // still yields all ten cells, with null values passed to each view model.
            data?.let {
                //患者信息
                list.add(PatientCellEntity(it))
                // In detail mode each section is a plain text cell whose view model gets false as
                // its third argument. Only the sign section replaces a null value with a fixed
                // placeholder text.
                if(detail){
                    //主诉及现病史
                    list.add(
                        TextCellEntity(
                            MedicTextVM(
                                context.getString(R.string.hh_patient_medic_create_section_main_suit),
                                it.medicRecord?.mainSuit,
                                false
                            )
                        )
                    )
                    //疾病诊断
                    list.add(
                        TextCellEntity(
                            MedicTextVM(
                                context.getString(R.string.hh_patient_medic_create_section_diagnosis),
                                it.medicRecord?.diagnose,
                                false
                            )
                        )
                    )
                    //特征体征
                    list.add(
                        TextCellEntity(
                            MedicTextVM(
                                context.getString(R.string.hh_patient_medic_create_section_sign),
                                 it.medicRecord?.specialFeature ?: "无",
                                 false
                            )
                        )
                    )
                    //手术部位
                    list.add(
                        TextCellEntity(
                            MedicTextVM(context.getString(R.string.hh_patient_medic_create_section_part),
                            it.medicRecord?.operationPartShow(), false)
                        )
                    )
                    //手术时间
                    list.add(
                        TextCellEntity(
                            MedicTextVM(context.getString(R.string.hh_patient_medic_create_section_time),
                            it.medicRecord?.operationTime, false)
                        )
                    )
                }else{
                    //主诉及现病史
                    list.add(InputCellEntity(
                        MedicInputVM(context.getString(R.string.hh_patient_medic_create_section_main_suit),
                            context.getString(R.string.hh_patient_medic_create_section_main_suit_hint),
                            it.medicRecord?.mainSuit
                        ), MedicTextType.MainSuit
                    ))
                    //诊断
                    list.add(InputCellEntity(
                        MedicInputVM(context.getString(R.string.hh_patient_medic_create_section_diagnosis),
                            context.getString(R.string.hh_patient_medic_create_section_diagnosis_hint),
                            it.medicRecord?.diagnose
                        ), MedicTextType.Diagnosis
                    ))
                    //特征体征
                    list.add(InputCellEntity(
                        MedicInputVM(context.getString(R.string.hh_patient_medic_create_section_sign),
                            context.getString(R.string.hh_patient_medic_create_section_sign_hint),
                            it.medicRecord?.specialFeature
                        ), MedicTextType.Sign
                    ))
                    //手术部位
                    list.add(PartCellEntity(PartCellVM(it.medicRecord?.operationPartList)))
                    //手术时间
                    list.add(SelectDateEntity(it.medicRecord?.operationTime))
                }
                //状态为3时影像不可编辑
                val editAble = it.medicRecord?.canUpdateState != 3
                //术前影像
                list.add(PhotoCellEntity(
                    MedicPhotoVM(context,
                        context.getString(R.string.hh_patient_medic_create_section_photo_before),
                        PhotoType.Before,
                        editAble
                    ).apply {
                        // All three photo view models get the same editAble flag, which is false
                        // only when canUpdateState equals 3. With a null medicRecord, null is
                        // compared with 3, so the photos stay editable. setData runs inside apply,
                        // so each view model holds its image list before it is added.
                        setData(it.medicRecord?.beforeOperationDicomList)
                    }
                ))
                //术中影像
                list.add(PhotoCellEntity(
                    MedicPhotoVM(context,
                        context.getString(R.string.hh_patient_medic_create_section_photo_in),
                        PhotoType.In,
                        editAble
                    ).apply {
                        // The intra-operative cell takes the record's intra-operation list, and a
                        // null list goes straight to setData.
                        setData(it.medicRecord?.intraOperationDicomList)
                    }
                ))
                //术后影像
                list.add(PhotoCellEntity(
                    MedicPhotoVM(context,
                        context.getString(R.string.hh_patient_medic_create_section_photo_after),
                        PhotoType.After,
                        editAble
                    ).apply {
                        // The post-operative cell is added last of the three, which keeps the
                        // before, in, after order.
                        setData(it.medicRecord?.afterOperationDicomList)
                    }
                ))
                // The final cell depends on the mode again. Detail mode adds an evaluation cell
                // that takes no record data. Edit mode adds the follow switch, which starts on
                // only when isFollow equals 1, so 0 or null start it off.
                if(detail){
                    //评价
                    list.add(EvaluateCellEntity())
                }else {
                    //标注跟踪
                    list.add(FollowCellEntity(MedicFollowVM(context.getString(R.string.hh_patient_medic_create_section_follow),
                        it.medicRecord?.isFollow == 1)))
                }
            }
            // Callers receive a mutable list and may change it, and because each call builds a
            // fresh list, such changes never carry over to the next call.
            return list
        }
    }

}
