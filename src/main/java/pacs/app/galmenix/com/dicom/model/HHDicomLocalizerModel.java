/*
 * Named localizer entry whose result list HHDicomlocalizersView reads, using only the first item.
 */
package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HHDicomLocalizerModel implements Serializable{
    public String name;
    public ArrayList<HHLocalizerResultModel> result;
}
