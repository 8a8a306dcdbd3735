package pacs.app.galmenix.com.conslulation.create;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHDoctorProperties;

import pacs.app.galmenix.com.conslulation.create.quick.HHQuickCreateAct;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

/**
 * Picks the create screen: the quick form (patient number and objective only) for doctors with
 * the one-key-order property, the full form otherwise.
 */
public class HHCreateUtils {

    /**
     * For a new consultation: the signed-in doctor's ONE_KEY_ORDER property decides.
     */
    public static Class getCreateClass(Context context) {
        HHDoctorInfo info = HHAccount.getInstance(context).getmDoctorInfo();
        if (info != null && info.containsProperties(HHDoctorProperties.ONE_KEY_ORDER)) {
            return HHQuickCreateAct.class;
        }
        return HHCreateAct.class;
    }

    /**
     * For an existing order: one created by patient number (it carries a patient code) opens in
     * the quick form again.
     */
    public static Class getCreateClass(HHConsulationModel model) {
        if (model != null && model.patient != null
                && !TextUtils.isEmpty(model.patient.patientCode)) {
            return HHQuickCreateAct.class;
        }
        return HHCreateAct.class;
    }
}
