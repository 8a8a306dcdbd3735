/*
 * Serializable top-level home payload: a hospital string and its list of entries.
 */
package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HHDicomHomeModel implements Serializable {
    public String hospital;
    public ArrayList<HHDicomHomeItemModel> list;
}
