/*
 * Lists the reasons a form item can fail validation and maps each one to a string resource for the
 * message shown to the user. Items return one of these constants from getErrorCode, and
 * getErrorDes turns it into a resource id. The constants with no case in the switch are emptyData,
 * checkBox, radio and unkown; they fall through to the generic hh_create_error string.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import pacs.app.galmenix.com.R;

public enum HHCreateErrorCode {
    patientName,
    patientNameFromCollection,
    patientAge,
    patientSex,
    objective,
    currentDes,
    dicom,
    imageError,
    bingli,
    emptyData,
    feidao,
    patientNumber,
    gene,
    uploadVoice,
    immuno,
    time_rang,
    geneSampleType,
    geneSerialRegion,
    geneBloodSerial,
    geneOrganRegion,
    geneItems,
    checkBox,
    radio,
    detection,
    unkown;

    /**
     * Returns a resource id, not text, so callers still resolve it against resources. A new
     * constant without a case here silently gets the generic message.
     */
    public int getErrorDes(){
        switch (this){
            case patientName:
                return R.string.hh_create_error_name;
            case patientNameFromCollection:
                return R.string.hh_create_error_name_collection;
            case patientAge:
                return R.string.hh_create_error_age;
            case patientSex:
                return R.string.hh_create_error_sex;
            case objective:
                return R.string.hh_create_error_objective;
            case currentDes:
                return R.string.hh_create_error_current;
            case dicom:
                return R.string.hh_create_error_dicom;
            case imageError:
                return R.string.hh_create_error_image;
            case bingli:
                return R.string.hh_create_error_bingli;
            case feidao:
                return R.string.hh_create_error_feidao;
            case patientNumber:
                return R.string.hh_create_error_patientnumber;
            case gene:
                return R.string.hh_create_error_gene;
            // Returned by the objective and photo-text items when their voice state blocks
            // submission.
            case uploadVoice:
                return R.string.hh_create_voice_upload;
            case immuno:
                return R.string.hh_create_error_immuno;
            case time_rang:
                return R.string.hh_create_error_time_rang;
            case geneSampleType:
                return R.string.hh_create_error_null_gene_sample_type;
            case geneSerialRegion:
                return R.string.hh_create_error_null_serial_region;
            case geneBloodSerial:
                return R.string.hh_create_error_null_blood_serial;
            case geneOrganRegion:
                return R.string.hh_create_error_null_organ;
            case geneItems:
                return R.string.hh_create_error_null_gene_items;
			// The detection constant maps to the empty detection items message.
			case detection:
                return R.string.hh_create_error_null_detection_items;
        }
        // Reached for emptyData, checkBox, radio and unkown. For example, an HHPhotoEntity with no
        // images reports emptyData, which ends here with the generic message.
        return R.string.hh_create_error;
    }
}
