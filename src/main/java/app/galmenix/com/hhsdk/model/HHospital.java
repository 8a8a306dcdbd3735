/*
 * Hospital record with its id, name, a code field and its list of sub-departments.
 */
package app.galmenix.com.hhsdk.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HHospital implements Serializable {
    public String hospitalid;
    public String name;
    public String yingxiangCode;
    public ArrayList<HHSubDept> deptList;
}
