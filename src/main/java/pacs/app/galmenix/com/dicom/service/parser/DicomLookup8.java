/*
 * Lookup for 8-bit samples, whose tables get 256 entries covering 0..255.
 */
package pacs.app.galmenix.com.dicom.service.parser;

public class DicomLookup8 extends DicomLookUp {

    private static final int MAX_VALUE = 255;

    @Override
    public int getMaxValue() {
        return MAX_VALUE;
    }

}
