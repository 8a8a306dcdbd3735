/*
 * Serializable geometry record for one image: its size, spacing, position and orientation strings.
 */
package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;

public class HHDicomSpaceModel implements Serializable {
    /**
     * The literal is two backslashes, which as a regex matches one backslash.
     */
    public final static String SPLITE = "\\\\";

    public String name;
    public String pixelSpacing;
    public int height;
    public int width;
    public String position;
    public String orientation;
    public int im;
}
