/*
 * Holds the geometry of one slice: pixel spacing, position and the two in-plane direction vectors.
 * checkData reports whether all four are set, which get3dCoordinate requires before converting.
 */
package pacs.app.galmenix.com.dicom.service.parser;

public class DicomSpaceInfo {
    public Coordinate mPixelSpacing;
    public Coordinate mPosition;
    public Coordinate mOrientationX;
    public Coordinate mOrientationY;

    public boolean checkData() {
        return  checkNull(mPixelSpacing)&&
        checkNull(mPosition)&&
        checkNull(mOrientationX)&&
        checkNull(mOrientationY);
    }

    private boolean checkNull(Object o) {
        return o!=null;
    }
}
