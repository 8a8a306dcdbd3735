/*
 * Serializable patient record. It builds a pipe-separated summary line and reports whether the
 * patientdirs and patientBingli strings are present.
 */
package pacs.app.galmenix.com.conslulation.model;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import java.io.Serializable;
import java.util.ArrayList;

public class HHPatientModel implements Serializable {
    public long    patientUuid;
    public String patientname;
    public int patientage;
    public String patientsex;
    public String patientdirs;
    public String patientphone;
    public String patientimage;
    public String patientBingli;
    public String patientCardId;//社保卡数据，不一定有
    public String patientCode;
    public ArrayList<HHCaseImageModel> caseImageList;

    public String patientInfo(boolean showPhont){
        // 姓名 | 性别 | 年龄岁 | 电话
        String info = patientname + " | " + patientsex + " | " + patientage + "岁";
        // The phone is added only when requested and non-empty, and a null name or sex prints as
        // "null". For example, name A, sex M and age 30 with phone P give "A | M | 30岁 | P".
        if (showPhont && !TextUtils.isEmpty(patientphone)) {
            info += (" | " + patientphone);
        }
        return info;
    }

    /**
     * Returns a boxed Boolean that is true when patientdirs is non-empty.
     */
    public Boolean hasDicom () {
        return !TextUtils.isEmpty(patientdirs);
    }

    public Boolean hasBingLi(){
        return !TextUtils.isEmpty(patientBingli);
    }

}
