/*
 * Wraps a width and height pair so camera code can use one size type whether sizes come from
 * android.util.Size or the older Camera.Size. Each constructor copies the two ints out of the
 * source object, so later changes to a wrapper never reach the source. The static helpers convert
 * whole lists or arrays element by element and keep the source order.
 */
package io.github.prirevex.annca.internal.utils;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

public class Size {

    private int width;
    private int height;

    public Size() {
        this.width = 0;
        this.height = 0;
    }

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Size(android.util.Size size) {
        this.width = size.getWidth();
        this.height = size.getHeight();
    }

    public Size(Camera.Size size) {
        this.width = size.width;
        this.height = size.height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * A null list gives null rather than an empty list, so callers must check for null. The new
     * list is presized to the source count; a null element would throw when its getters are
     * called.
     */
    public static List<Size> fromList2(List<android.util.Size> sizes) {
        if (sizes == null) return null;

        List<Size> resultSizes = new ArrayList<>(sizes.size());
        for (android.util.Size size : sizes) {
            resultSizes.add(new Size(size));
        }
        return resultSizes;
    }

    /**
     * Same contract as fromList2, for Camera.Size, whose width and height are read as public
     * fields.
     */
    public static List<Size> fromList(List<Camera.Size> sizes) {
        if (sizes == null) return null;

        List<Size> resultSizes = new ArrayList<>(sizes.size());
        for (Camera.Size size : sizes) {
            resultSizes.add(new Size(size));
        }
        return resultSizes;
    }

    /**
     * Returns an array of the same length with index i wrapping sizes[i]; null input gives null.
     */
    public static Size[] fromArray2(android.util.Size[] sizes) {
        if (sizes == null) return null;

        Size[] resultSizes = new Size[sizes.length];
        for (int i = 0; i < sizes.length; i++) {
            resultSizes[i] = new Size(sizes[i]);
        }
        return resultSizes;
    }

    public static Size[] fromArray(Camera.Size[] sizes) {
        if (sizes == null) return null;

        Size[] resultSizes = new Size[sizes.length];
        for (int i = 0; i < sizes.length; i++) {
            resultSizes[i] = new Size(sizes[i]);
        }
        return resultSizes;
    }
}
