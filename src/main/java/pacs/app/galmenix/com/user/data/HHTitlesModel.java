/*
 * Serializable result of the title request: the doctor info with title categories and the standard
 * department list.
 */
package pacs.app.galmenix.com.user.data;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHSubDept;

import java.io.Serializable;
import java.util.ArrayList;

public class HHTitlesModel implements Serializable{
    public HHDoctorInfo doctorInfo;
    public ArrayList<HHSubDept> standardDeptList;
}
