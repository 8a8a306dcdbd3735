/*
 * Serializable home list entry whose helpers format its timestamp and count its studies without
 * failing on a null list.
 */
package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.dicom.HHDicomConstants;

public class HHDicomHomeItemModel implements Serializable{
    public String name;
    public String timestamp;
    public String url;
    public int related;
    public ArrayList<String> studyList;

    /**
     * Built on the first getFormatTime call and reused after that, so a later change to timestamp
     * does not show.
     */
    private String formatTime;

    public String getFormatTime() {
        if (null == formatTime){
            // Puts the Chinese upload-date label in front of HHDicomConstants' formatting of the
            // timestamp.
            formatTime = "上传日期："+HHDicomConstants.formatTimeFromString(timestamp);
        }
        return formatTime;
    }

    public int studyCount(){
        return null == studyList ? 0 : studyList.size();
    }
    public boolean hasStudy(){
        return studyCount() > 0;
    }
    public List<String> studyData(){
        return studyList;
    }
}
