/*
 * Serializable reply holding the department tree and a preselected department id.
 */
package pacs.app.galmenix.com.expert.select.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HHAllDepartModel implements Serializable {
    //科室信息
    public ArrayList<HHDeptModel> deptList;
    //选择的各科室 id
    public int selectDeptId = 0;
}
