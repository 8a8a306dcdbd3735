/*
 * Declares the calls a drawable shape receives: a start point, later move points, a stop, and
 * drawing itself onto a Canvas with a given Paint.
 */
package pacs.app.galmenix.com.media.photoeditor.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface Shape {

    public void startShape(float x, float y);

    public void moveShape(float eventX, float eventY);

    public void stopShape();

    public void draw(Canvas canvas, Paint paint);
}
