/*
 * Plain holder for one study-view cell, placed by column and row, with its type and display
 * fields.
 */
package pacs.app.galmenix.com.dicom.model;

public class HHDicomStudyViewModel {

    public int column;
    public int row;
    public int type;
    public String iconUrl;
    public int seriesId;
    public int number;
    public String studydate;
    public String studyid;

    public static class StudyItemType {
        public final static int studyInfo = 0;
        public final static int SeriesInfo = 1;
    }

    /**
     * Joins column and row with a slash, so column 2 and row 3 give "2/3".
     */
    public String createId() {
        return "" + column + "/" + row;
    }
}
