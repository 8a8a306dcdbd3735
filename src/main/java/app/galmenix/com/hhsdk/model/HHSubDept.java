/*
 * Sub-department with its own id, its parent id and its name.
 */
package app.galmenix.com.hhsdk.model;

import java.io.Serializable;

public class HHSubDept implements Serializable {
    public int pId;  // 父科室id
    public long id; // 子科室id
    public String name;
}
