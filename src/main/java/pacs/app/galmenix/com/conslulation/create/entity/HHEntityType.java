/*
 * Integer view-type constants, one for each kind of form item, returned by getItemType. The
 * multi-item adapter and filterMedia compare them by value. Values run from 1 to 21 and must stay
 * distinct, or two item kinds would share a layout.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

public class HHEntityType {
    public static final int Type = 1;
    public static final int Patient = 2;
    public static final int Text = 3;
    public static final int Objective = 4;
    public static final int CurrentDes = 5;
    public static final int PhotoText = 6;
    public static final int Dicom = 7;
    public static final int Photo = 8;
    public static final int Bingli = 9;
    public static final int Tip = 10;
    public static final int Feidao = 11;
    public static final int PatientNumber = 12;
    public static final int Gene = 13;
    public static final int GeneSimple = 14;
    public static final int Immuno = 15;
    public static final int TIME_RANGE = 16;
    /**
     * Returned by HHUrlEntity, which holds the meter image list.
     */
    public static final int METER = 17;
    /**
     * Returned by HHGeneItemEntity.
     */
    public static final int GENE_TEST_SELECTED_LIST = 18;
    public static final int CHECKBOX = 19;
    public static final int RADIO = 20;
    public static final int DETECTION = 21;
}
