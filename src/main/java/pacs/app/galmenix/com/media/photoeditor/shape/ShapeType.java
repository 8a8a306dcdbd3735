/*
 * Lists the four shape kinds: brush, oval, rectangle and line.
 */
package pacs.app.galmenix.com.media.photoeditor.shape;

public enum ShapeType {
    BRUSH,
    OVAL,
    RECTANGLE,
    LINE
}
