/*
 * Lowercase string tags for content kinds, one per constant, with all six values distinct.
 */
package pacs.app.galmenix.com.conslulation.constants;

public class HHContentType {
    public static final String Dicom = "dicom";
    public static final String PAY = "pay";
    public static final String FILE = "file";
    public static final String Immuno = "immuno";
    public static final String VIDEOTIME = "videotime";
    public static final String VIDEOFINISH = "videofinish";
}
