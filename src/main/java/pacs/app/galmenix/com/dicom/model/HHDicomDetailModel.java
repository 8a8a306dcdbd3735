/*
 * Serializable holder for one patient's details, together with their studies, directories and file
 * names.
 */
package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HHDicomDetailModel implements Serializable{
    public String patient;
    public String patientsex;
    public String patientage;
    public String hospital;
    public String pwd;
    public ArrayList<HHDicomStudyModel> study;
    public ArrayList<HHDicomDir> dir;
    public ArrayList<String> dcm;

    /**
     * Returns the first directory's dcmuri, or an empty string when the list is null or empty.
     */
    public String getDicomDirInServer() {
        return null == dir || dir.isEmpty() ? "" : dir.get(0).dcmuri;
    }
}
