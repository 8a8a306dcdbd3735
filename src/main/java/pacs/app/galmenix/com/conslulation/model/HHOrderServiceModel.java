/*
 * Serializable service details of an order, whose expert list drives the display text.
 * getExpertInfo joins all expert names for MDT and otherwise returns the first expert's info. The
 * have-checks guard the list before it is indexed, so a null or empty list yields "" or false.
 */
package pacs.app.galmenix.com.conslulation.model;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class HHOrderServiceModel  implements Serializable {

    private static final String TEMP_FLAG = "Temp";

    public String expertid;
    private String serviceType;//Quick;Assign;Temp;同科专家(专家服务使用),MDT(使用)

    public ArrayList<HHDoctorInfo> expertList;
    public HHDoctorInfo groupBase;//mdt使用
    public int deptId;
    public int subDeptId;
    public String provideType;

    public String getExpertInfo(boolean isMdt){
        if(isMdt)return getAllMdtNames();
        return haveExpertList() ? expertList.get(0).getDoctorInfo() : "";
    }

    private String getAllMdtNames(){
        if(haveExpertList()){
            // Every name gets a leading 、 and substring(1) drops the first one: experts A and B
            // build "、A、B", which becomes "A、B".
            StringBuilder builder = new StringBuilder();
            for (HHDoctorInfo doctor : expertList) {
                builder.append("、")
                        .append(doctor.name);
            }
            return builder.substring(1);
        }
        return "";
    }

    //针对普通单和专科单
    public boolean haveExpertList(){
        return expertList != null && !expertList.isEmpty();
    }

    //针对点名的专家及同科会诊
    public boolean haveSelectExpert(){
        if(haveExpertList()){
            // Only the first expert's expertid is checked; an empty or null id counts as no
            // selected expert.
            return !TextUtils.isEmpty(expertList.get(0).expertid);
        }
        return false;
    }

    public boolean isInvite(){
        // The "Temp" match is case-sensitive. provideType is read only after it passes and must
        // then be non-null.
        return TextUtils.equals(TEMP_FLAG,serviceType)
                && !provideType.equals("video");
    }

}
