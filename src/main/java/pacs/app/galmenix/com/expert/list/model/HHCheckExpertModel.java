/*
 * Serializable bundle describing an expert choice: the doctor, department ids, optional
 * sub-department list and related order ids.
 */
package pacs.app.galmenix.com.expert.list.model;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHSubDept;

import java.io.Serializable;
import java.util.ArrayList;

public class HHCheckExpertModel implements Serializable {
    public HHDoctorInfo expert;
    public ArrayList<HHSubDept> diseaseList;
    public int depId;
    public int subDepId;

    /**
     * Both a null list and an empty list give false.
     */
    public boolean haveSubdep() {
        return null != diseaseList && !diseaseList.isEmpty();
    }

    public String orderId;
    public String activityMessage;
    public String oldOrderId;
}
