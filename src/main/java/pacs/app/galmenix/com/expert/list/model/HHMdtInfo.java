/*
 * Serializable group detail: a base doctor record plus its member doctors.
 */
package pacs.app.galmenix.com.expert.list.model;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class HHMdtInfo implements Serializable {
    public HHDoctorInfo groupBase;
    public ArrayList<HHDoctorInfo> groupMemberList;
}
