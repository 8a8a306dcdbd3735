/*
 * Converts between 2D pixel positions on a slice and 3D coordinates, using the position, the two
 * in-plane direction vectors and the pixel spacing from a DicomSpaceInfo. get3dCoordinate scales
 * the pixel by the spacing and steps along both direction vectors from the position. get2DPoint
 * projects the offset from the position onto those vectors, which reverses get3dCoordinate when
 * the vectors are unit length and perpendicular. minLengName finds the slice whose position is
 * nearest to a point.
 */
package pacs.app.galmenix.com.dicom.service.parser;

import android.graphics.Point;

import java.util.Map;

public class DicomSpace {

    private DicomSpace() {

    }

    public static double length(Coordinate start, Coordinate end) {

        if (start == null || end == null)
            return 0;

        double deltaX = Math.pow((start.x - end.x), 2);
        double deltaY = Math.pow((start.y - end.y), 2);
        double deltaZ = Math.pow((start.z - end.z), 2);

        double distance = Math.sqrt(deltaX + deltaY + deltaZ);
        return distance;
    }

    public static Coordinate get3dCoordinate(Point point,DicomSpaceInfo dicom) {
        Coordinate c = new Coordinate();

        // Incomplete geometry gives the origin rather than null.
        if (!dicom.checkData())
            return c;


        // Example: pixel (10,20) with spacing 0.5 gives steps of 5 and 10. With directions (1,0,0)
        // and (0,1,0) and position (-100,-100,0), the result is (-95,-90,0).
        float x = point.x * dicom.mPixelSpacing.x;
        float y = point.y * dicom.mPixelSpacing.y;

        c.x = dicom.mPosition.x + dicom.mOrientationX.x * x + dicom.mOrientationY.x * y;
        c.y = dicom.mPosition.y + dicom.mOrientationX.y * x + dicom.mOrientationY.y * y;
        c.z = dicom.mPosition.z + x * dicom.mOrientationX.z + y * dicom.mOrientationY.z;

        return c;
    }

    public static Point get2DPoint(Coordinate c,DicomSpaceInfo dicom) {
        Point p = new Point();

        float deltaX = c.x - dicom.mPosition.x;
        float deltaY = c.y - dicom.mPosition.y;
        float deltaZ = c.z - dicom.mPosition.z;

        float x = deltaX * dicom.mOrientationX.x + deltaY * dicom.mOrientationX.y + deltaZ * dicom.mOrientationX.z;
        float y = deltaX * dicom.mOrientationY.x + deltaY * dicom.mOrientationY.y + deltaZ * dicom.mOrientationY.z;

        // The casts truncate toward zero, so -0.7 becomes 0.
        p.x = (int) (x / dicom.mPixelSpacing.x);
        p.y = (int) (y / dicom.mPixelSpacing.y);

        return p;
    }


    /**
     * Compares only slice positions, not the distance to the slice plane. On a tie the entry that
     * comes first in map iteration order wins, and an empty map gives null.
     */
    public static String minLengName(Coordinate c, Map<String, DicomSpaceInfo> points) {
        if (c == null || points == null)
            return null;

        String result = null;
        double minLeng = Double.MAX_VALUE;
        for (Map.Entry<String, DicomSpaceInfo> entry : points.entrySet()) {
            double distance = length(c, entry.getValue().mPosition);
            if (minLeng > distance) {
                minLeng = distance;
                result = entry.getKey();
            }
        }
        return result;
    }

}
