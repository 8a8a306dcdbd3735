/*
 * Serializable pair of "x,y" strings that HHDicomlocalizersView parses into a RectF.
 */
package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;

public class HHLocalizerResultModel implements Serializable {
    public String name;
    public String start;
    public String end;
}
