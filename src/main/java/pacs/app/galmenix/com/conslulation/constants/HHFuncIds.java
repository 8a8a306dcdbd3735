/*
 * String identifiers for function actions, one per constant; all ten values are distinct, and
 * SCREENSHOT's value "screen_shot" differs from its field name.
 */
package pacs.app.galmenix.com.conslulation.constants;

public class HHFuncIds {
    public static final String RESUBMIT = "resubmit";
    public static final String CARMER = "carmer";
    public static final String CLOSE = "close";
    public static final String PHOTO = "photo";
    public static final String DICOM = "dicom";
    public static final String VIDEO = "video";
    public static final String PRINT = "print";
    public static final String FAPIAO = "fapiao";
    public static final String SCREENSHOT = "screen_shot"; //截屏
    public static final String INVIT = "invit";
}
