/*
 * Serializable entry in an order's ask list. Its predicates report which content parts are
 * present. Each check uses null-tolerant TextUtils comparisons or a null-and-empty test, so a
 * missing field gives false.
 */
package pacs.app.galmenix.com.conslulation.model;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class HHOrderAskModel implements Serializable {

    private static final String REDOFLAG = "撤销";

    public int id;
    public HHDoctorInfo doctor;
    public int status;
    public int role;
    public String comments;
    public String commentsExtends;
    public String contentSound;
    public ArrayList<HHCaseImageModel> caseImageList;
    public long createtime;

    public String contentType;
    public boolean showUpdateProvideTime;
    public boolean keepConent;//是否保留内容不合并，目前只用于dicom图片


    public String avatorUrl(){
        // Returns an empty string rather than null when no doctor is attached.
        return doctor == null ? "" : doctor.SqureUrl();
    }

    public boolean isDicom(){
        // contentType comparisons are exact and case-sensitive, so "DICOM" would not match.
        return TextUtils.equals(contentType, "dicom");
    }

    public boolean isImmund(){
        return TextUtils.equals(contentType, "immuno");
    }

    public boolean redoComments(){
        // True only when comments equals the REDOFLAG text exactly, with nothing before or after
        // it.
        return TextUtils.equals(comments,REDOFLAG);
    }

    public boolean haveImage(){
        return caseImageList != null && !caseImageList.isEmpty();
    }

    public boolean haveVoice(){
        return !TextUtils.isEmpty(contentSound);
    }

    public boolean haveText(){
        return  !TextUtils.isEmpty(comments);
    }

}
