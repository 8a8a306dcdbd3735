/*
 * Converts between view coordinates of an ImageView and pixel coordinates of its drawable. It uses
 * the scale from the view's image matrix and the margin left when the scaled image is centred in
 * the view. convertPoint and convertImageRect go from view to image: subtract the margin, then
 * divide by the scale. resumePoint goes back: multiply by the scale, then add the margin. Each
 * call reads the current matrix, so results follow zoom and layout changes.
 */
package pacs.app.galmenix.com.dicom.service.parser;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

public class DUtils {
    public static final int MAX_BIT16 = 65535;
    public static final int Bit_16 = 16;
    public static final int Bit_8 = 8;

    public static RectF convertImageRect(RectF oldRect, ImageView view) {
        if (view == null || oldRect == null)
            return oldRect;

        ImageScal scal = getImageScal(view);

        // The offsets are cut to int before dividing, so each rectangle edge loses its fraction.
        int widthMargin = (int) (oldRect.left - scal.marginX);
        int heightMargin = (int) (oldRect.top - scal.marginY);

        int widthEndMargin = (int) (oldRect.right - scal.marginX);
        int heightEndMargin = (int) (oldRect.bottom - scal.marginY);

        float left = widthMargin / scal.scalX;
        float top = heightMargin / scal.scalY;

        float right = widthEndMargin / scal.scalX;
        float bottom = heightEndMargin / scal.scalY;

        RectF resultPoint = new RectF(left, top, right, bottom);
        return resultPoint;
    }

    public static Point  convertPoint(Point oldPoint, ImageView view) {
        // A null view or point gives the origin, not null.
        if (view == null || oldPoint == null)
            return new Point(0,0);

        ImageScal scal = getImageScal(view);

        float widthMargin = oldPoint.x - scal.marginX;
        float heightMargin = oldPoint.y - scal.marginY;

        // Example: margin 40, scale 2 and view x 140 give image x (140-40)/2 = 50. resumePoint
        // turns 50 back into 50*2+40 = 140.
        int left = (int) (widthMargin / scal.scalX);
        int top = (int) (heightMargin / scal.scalY);
        Point resultPoint = new Point(left, top);
        return resultPoint;
    }

    public static Point  resumePoint(Point oldPoint, ImageView view) {
        if (view == null || oldPoint == null)
            return new Point(0,0);

        ImageScal scal = getImageScal(view);

        float left = oldPoint.x * scal.scalX + scal.marginX;
        float top = oldPoint.y * scal.scalY + scal.marginY;

        Point resultPoint = new Point((int) left, (int) top);
        return resultPoint;
    }

    /**
     * Reads only the scale entries of the matrix and derives the margins as if the image were
     * centred. Example: view width 500, drawable width 200 and scale 2 give margin (500-400)/2 =
     * 50. With no drawable, every field stays 0.
     */
    private static ImageScal getImageScal(ImageView view) {
        ImageScal scal = new ImageScal();
        if (view == null || view.getDrawable() == null)
            return scal;

        Rect rect = view.getDrawable().getBounds();
        int width = rect.width();
        int height = rect.height();
        Matrix m = view.getImageMatrix();
        // Index 0 of the matrix values is the x scale and index 4 is the y scale.
        float[] values = new float[10];
        m.getValues(values);
        float scalX = values[0];
        float scalY = values[4];
        int widthMargin = (view.getWidth() - (int) (width * scalX)) / 2;
        int heightMargin = (view.getHeight() - (int) (height * scalY)) / 2;

        scal.marginX = widthMargin;
        scal.marginY = heightMargin;
        scal.scalX = scalX;
        scal.scalY = scalY;

        return scal;
    }

    private static class ImageScal {
        float scalX;
        float scalY;
        float marginX;
        float marginY;
    }
}
