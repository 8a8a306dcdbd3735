/*
 * One department and its sub-departments, able to turn a sub-department id into its position in
 * that list.
 */
package pacs.app.galmenix.com.expert.select.model;

import app.galmenix.com.hhsdk.model.HHSubDept;

import java.io.Serializable;
import java.util.ArrayList;

public class HHDeptModel implements Serializable {

    public int id = 0;
    public String name;
    //子科室
    public ArrayList<HHSubDept> deptList;

    public int getSubdepIndexById(int subId) {
        for (HHSubDept subDept : deptList) {
            if (subDept.id == subId) {
                return deptList.indexOf(subDept);
            }
        }
        // An unknown id yields 0, the first sub-department. deptList must not be null, because the
        // loop reads it directly.
        return 0;
    }
}
