/*
 * Wraps one doctor record as an entry in the list of past experts.
 */
package pacs.app.galmenix.com.expert.select.model;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;

/**
 * 历史专家的model
 */
public class HHHistoryExpertModel {
    public HHDoctorInfo mDoctor;

    public HHHistoryExpertModel(HHDoctorInfo doctor) {
        mDoctor = doctor;
    }
}
