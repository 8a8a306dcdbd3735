/*
 * Serializable list response: a count plus three consultation order lists. None of the lists has
 * an initializer, so each stays null unless it is assigned.
 */
package pacs.app.galmenix.com.conslulation.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HHConsulationListModel implements Serializable {
    public int  bingliOrderList;//病历共享申请数量
    public ArrayList<HHConsulationModel> responseOrderList;//已受理会诊单(进行中)
    public ArrayList<HHConsulationModel> requestOrderList;//待受理会诊申请(待接诊)
    public ArrayList<HHConsulationModel> deptOrderList;//同科会诊
}
