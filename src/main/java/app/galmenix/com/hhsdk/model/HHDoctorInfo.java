/*
 * Doctor record whose public fields are filled from server data, with helpers that turn raw flags
 * into booleans. Numeric status codes become checks such as isAuth or normalDoctor, and optional
 * strings and lists become presence tests. It nests a hospital, a login, title and button lists,
 * and another HHDoctorInfo as agentManager.
 */
package app.galmenix.com.hhsdk.model;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHLoginModel;

import java.io.Serializable;
import java.util.ArrayList;

public class HHDoctorInfo implements Serializable {
    public String title;
    public String name;
    public String doctorid;
    public String hospital;
    public String hospitalid;
    public HHospital tHospital;
    public String logo;
    public String photourl;
    public String department;
    public String speciality;
    public String introduction;
    public String brief;
    public String phoneno;
    public String replyaverage;
    public String todayreply;
    public String specialIcon;
    public String id;
    public long uuid;
    public long standardid;
    public String standardDeptname;
    public String cardurl;
    public String cardurl1;
    public String cardurl2;
    public String signature;
    public String license;
    public float price;
    public String priceAlias;
    public int titleid;
    public String descn;
    public String providetype;

    public String expertid;
    public long deptid;
    public float videoprice;
    public HHLoginModel login;
    public ArrayList<HHDoctorTitle> doctorCategryList;
    public HHDoctorInfo agentManager;
    public ArrayList<HHExpButtonItemModel> buttonList;
    public int expertstatus = -1; // 专家身份状态标志 负值:普通医生 0:审核中 1:审核通过 2:审核失败
    public String expertStatusDesc;
    public int ishospitalvisible; // 医院可见
    public int activityNumber = 0; // 活动号码
    public boolean hidePrice = false; // 是否隐藏价格
    public String nurseid;
    /**
     * Authorization state read by isAuth, isAuthFailed and inAuth, which match 1, -1 and 0. The
     * default 0 makes a new record count as in authorization, and any other value makes all three
     * false.
     */
    public int authhh = 0;


    public int istest;
    public String serviceType;
    public String serviceTypeStatus;
    public float discountprice;
    public float feidaoprice;
    public float videodiscountprice;
    public float feidaodiscountprice;
    public float expertPrice;
    public ArrayList<String> diseaseList;
    public String MDTId;
    // 私人医生的特权
    public ArrayList<String> properties;
    public String superLicenseUrl;
    public String superLicense1Url;

    public String SqureUrl() {
        return photourl;
    }

    /**
     * Falls back to logo when photourl is null or empty.
     */
    public String expertListPhoto() { return TextUtils.isEmpty(photourl) ? logo : photourl; }

    public String getDoctorInfo() {
        // Null fields print as the text null; for example, name "A" with no hospital gives "A  |
        // null".
        return this.name + "  |  " + this.hospital;
    }

    public boolean haveNurse() {
        return !TextUtils.isEmpty(nurseid);
    }

    public boolean sameHospitalVisible() {
        // Only the value 1 counts; 0 and any other value mean not visible.
        return ishospitalvisible == 1;
    }

    public boolean normalDoctor() {
        // expertstatus starts at -1, so a record without that field counts as a normal doctor.
        return this.expertstatus < 0;
    }

    public boolean containsProperties(String text) {
        // A null list or empty text gives false without searching.
        if(properties == null || TextUtils.isEmpty(text)) return false;
        return properties.contains(text);
    }

    public boolean haveLicense() {
        return !TextUtils.isEmpty(superLicenseUrl) || !TextUtils.isEmpty(superLicense1Url);
    }

    public boolean isAuth() {
        return authhh == 1;
    }
    public boolean isAuthFailed() { return authhh == -1;}
    public boolean inAuth() { return authhh == 0;}

    public boolean isTest() { return istest == 1;}

    public boolean hasExpertButtons() {
        return  buttonList != null && buttonList.size() > 0;
    }

}
