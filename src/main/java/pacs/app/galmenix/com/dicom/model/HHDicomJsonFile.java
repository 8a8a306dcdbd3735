/*
 * Serializable wrapper around a status code, an error message and one HHDicomFile.
 */
package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;

public class HHDicomJsonFile implements Serializable {
    public int status;
    public String error_msg;
    public HHDicomFile data;
}
