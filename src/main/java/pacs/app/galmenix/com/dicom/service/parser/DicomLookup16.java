/*
 * Lookup for 16-bit samples, whose tables get 65536 entries covering 0..65535.
 */
package pacs.app.galmenix.com.dicom.service.parser;

public class DicomLookup16 extends DicomLookUp {

    private static final int MAX_VALUE = 65535;

    @Override
    public int getMaxValue() {
        return MAX_VALUE;
    }


}
