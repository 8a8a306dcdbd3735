/*
 * Serializable DICOM upload details. isSelf returns true when the upload channel is null, empty or
 * exactly "0", and false for any other value.
 */
package pacs.app.galmenix.com.conslulation.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class HHDicomInfoModel implements Serializable {
    public ArrayList<String> dicomDates;
    public ArrayList<String> dicomTypes;
    public String dicomUploadChannel;
    public String dicomRegions;


    public boolean isSelf(){
        return TextUtils.isEmpty(dicomUploadChannel) || TextUtils.equals(dicomUploadChannel,"0");
    }

}
