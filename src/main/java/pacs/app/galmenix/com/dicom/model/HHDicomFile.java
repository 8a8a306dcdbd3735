/*
 * Serializable holder for one image's dimensions, pixel samples and display settings;
 * HHDicomJsonFile carries it as its data.
 */
package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;

public class HHDicomFile implements Serializable {
    public int width;
    public int height;
    public int bitsAllocated;
    public int samplesPerPixel;
    public int ww;
    public int wl;
    public int[] pixelData;
    public double pixelSpacingX;
    public double pixelSpacingY;
    public boolean signedImg;
    public int minPixel;
    public int maxPixel;
    public String photometricInterpretation;
    public int planarConfiguration;
    public boolean bwReverse;
}
