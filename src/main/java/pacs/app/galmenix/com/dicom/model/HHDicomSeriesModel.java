/*
 * Serializable series record whose helpers count its files and videos, treating null lists as
 * empty.
 */
package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HHDicomSeriesModel implements Serializable {
    // study信息下的列表字段
    public int seriesid;
    public int wl;
    public int ww;
    public String thumbnail;

    public ArrayList<String> dcm;
    public ArrayList<HHDicomSpaceModel> dcmlist;
    public String mpr;
    public ArrayList<HHDsaVideo> video;

    public int getDcmCount() {
        return dcm != null ? dcm.size() : 0;
    }

    public boolean isSuperSizeFile() {
        // Returns false whatever the fields hold.
        return false;
    }

    public boolean isDsa() {
        // A series counts as DSA once it has at least one video; that list is the kind
        // HHDsaControl.play takes.
        return video != null && !video.isEmpty();
    }

    public int getDsaNumber() {
        return video != null ? video.size() : 0;
    }
}
