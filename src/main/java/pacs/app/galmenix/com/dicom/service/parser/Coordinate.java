/*
 * Plain, mutable 3D point, used for pixel spacing, slice position and direction vectors.
 */
package pacs.app.galmenix.com.dicom.service.parser;

public class Coordinate {
    public float x;
    public float y;
    public float z;
}
