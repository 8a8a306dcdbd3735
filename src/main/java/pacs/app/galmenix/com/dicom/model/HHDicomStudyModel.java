/*
 * Serializable study record that holds its series and its localizer names.
 */
package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HHDicomStudyModel implements Serializable {
    public int havedcm;
    public String studyinstanceid;
    public String studyid;
    public String studydate;
    public String studytime;
    public String studydesc;
    public ArrayList<HHDicomSeriesModel> series;
    public ArrayList<String> localizers;

    public boolean haveLocalizers(){
        return localizers != null && !localizers.isEmpty();
    }

    public String getLocalizerName(){
        // Returns the first localizer name, or null when the list is null or empty, so callers
        // must check haveLocalizers or handle null.
        if (haveLocalizers()){
            return localizers.get(0);
        }else{
            return null;
        }
    }
}
