/*
 * Serializable consultation order whose predicates turn raw fields into flags. Each predicate
 * compares one or two fields against fixed strings, HHConsulationType constants or numeric codes,
 * and most fall back to false, "" or 0 when an optional nested object is absent. A few read nested
 * fields without a null guard, so callers must make sure those fields are set first: haveInvite
 * needs provideType, fromTrtc needs actionSource, and isDetection needs orderComponent.
 */
package pacs.app.galmenix.com.conslulation.model;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHOrderCompomentModel;
import app.galmenix.com.hhsdk.model.HHOrderComponent;

import java.io.Serializable;
import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.constants.HHConsulationType;

public class HHConsulationModel implements Serializable {

    private static final String MDT = "MDT";
    private static final String NO_UPLOAD_DICOM="未拷片";
    private static final int INVITE_FLAG = 2;

    public int state;
    public String objective;
    public HHPatientModel patient;
    public String orderid;
    public String doctorid;
    public String doctorUuid;
    public String hospitalname;
    public String doctorname;
    public String expertid;
    public String serviceExpertName;
    public String orderStatusTips;
    public int isask;
    public long createtime;
    public HHDoctorInfo doctor;
    public String provideType;
    public float price;
    public String priceAlias;
    public float needPayMoney;
    public float payMoney;
    public String orderType;
    public int ispay;
    public int iscomment;
    public long provideTime;
    public String currentDescn;
    public String signiture;
    public HHPayParamte payParamte;
    public ArrayList<HHOrderAskModel> orderaskList;
    public HHOrderMessageModel orderMessage;
    private String actionSource;
    public HHOrderServiceModel orderService;
    private String serviceGroupName;
    public boolean submitBingli = true;
    public HHOrderCompomentModel orderComponent;
    public boolean isVideoFinish;
    public boolean needInsuranceInfo;
    public String feidaoName;
    public String feidaoTime;
    /*
    @  0 免费
    *  1 白名单
    *  */
    private int isIgnorePay;
    /*
    *  0  examplemessage
    *  1  orderService.expertid>0直接推流 , 否则弹专家选择
    *  2 邀请专家回复
    *  */
    private int isexample;
    public boolean hidePrice=false;

    public boolean isMdt(){
        // TextUtils.equals is null-tolerant, so a null serviceGroupName simply gives false.
        return TextUtils.equals(MDT,serviceGroupName);
    }

    public String getGroupName(){
        // MDT orders show an empty group name; any other order returns serviceGroupName as is,
        // which may be null.
        return isMdt() ? "" : serviceGroupName;
    }

    public boolean isPaySuccess() {
        // Any outstanding amount of zero or less counts as paid, for example needPayMoney 0.0 or
        // -1.0.
        return needPayMoney <= 0;
    }

    public boolean isLocalHospital() {
        // An empty or null orderType returns false before the constant comparison runs.
        if (TextUtils.isEmpty(orderType)) return false;
        return HHConsulationType.KEYAN_HOSPTIAL_INTERNAL.isSame(orderType);
    }

    public boolean normalOrder(){
        return HHConsulationType.COMMON.isSame(orderType);
    }

    public boolean isSameDept(){
        return HHConsulationType.DEPT.isSame(orderType);
    }

    public boolean needNotifyDicom(){
        return TextUtils.equals(NO_UPLOAD_DICOM,orderStatusTips);
    }


    public boolean haveInvite(){
        // Needs isexample equal to 2 and a provideType other than "video". provideType is read
        // only once the first test passes, and in that case it must be non-null.
        return (isexample == INVITE_FLAG) && !provideType.equals("video");
    }

    public boolean haveMessageTips(){
        if(orderMessage != null)return !TextUtils.isEmpty(orderMessage.msg);
        return false;
    }

    public boolean skipPay(){
        // Only the value 1 skips payment; 0 and every other value do not.
        return isIgnorePay == 1;
    }

    /**
     * True only when feidaoName, feidaoTime and the patient's card id are all set.
     */
    public boolean insuranceData(){
        return !TextUtils.isEmpty(feidaoName) && !TextUtils.isEmpty(feidaoTime) && patient != null && !TextUtils.isEmpty(patient.patientCardId);
    }

    public boolean isFamilyOrder(){
        // A patientUuid above zero marks a family order; a missing patient gives false.
        return patient != null && patient.patientUuid > 0;
    }

    public long getPatientUuid(){
        // Returns 0 when no patient is attached, the same value as a non-family patient.
        return patient != null ? patient.patientUuid : 0;
    }

    public boolean fromWMP(){
        // The match is exact and case-sensitive against the lowercase "wmp" tag, and a null
        // actionSource gives false.
        return TextUtils.equals(ActionSource.WMP ,actionSource);
    }

    public boolean fromTrtc(){
        // Upper-cases before the substring test, so "trtc" and "xTrtc" both match. actionSource
        // must be non-null here.
        return actionSource.toUpperCase().contains("TRTC");
    }

    private static final class ActionSource {
        private static final String WMP = "wmp";//上传dicom数据后过来的
    }

    public boolean isDetection(){
        boolean have = false;
        // Stops at the first component whose type equals "detection" ignoring case.
        // orderComponent, its componentBaseList and each item's type must all be non-null.
        for (HHOrderComponent item:orderComponent.componentBaseList){
            if(item.type.equalsIgnoreCase("detection")){
                have = true;
                break;
            }
        }
        return have;
    }

}
