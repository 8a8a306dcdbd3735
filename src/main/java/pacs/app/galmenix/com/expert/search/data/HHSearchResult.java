/*
 * Serializable holder for one search reply: recommended keywords, expert groups, tag
 * sub-departments and the department tree, the type HHSearchConfig names for parsing.
 */
package pacs.app.galmenix.com.expert.search.data;

import app.galmenix.com.hhsdk.model.HHSubDept;

import java.io.Serializable;
import java.util.ArrayList;

import pacs.app.galmenix.com.expert.list.model.HHExpertBaseModel;
import pacs.app.galmenix.com.expert.select.model.HHDeptModel;

public class HHSearchResult implements Serializable {
    public ArrayList<String> recommendKeywordList;
    public ArrayList<HHExpertBaseModel> dataList;
    public ArrayList<HHSubDept> tagList;
    public ArrayList<HHDeptModel> deptList;
}
