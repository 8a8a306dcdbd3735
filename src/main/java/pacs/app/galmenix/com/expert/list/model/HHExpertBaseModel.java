/*
 * Serializable group of doctors with a title, an icon and a type string.
 */
package pacs.app.galmenix.com.expert.list.model;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class HHExpertBaseModel implements Serializable {
    public ArrayList<HHDoctorInfo> data;
    public String title;
    public String icon;
    public String type;

    /**
     * TextUtils.equals is null-safe and case-sensitive, so a null type or "mdt" gives false.
     */
    public boolean isMdt() {
        return TextUtils.equals(type, "MDT");
    }
}
