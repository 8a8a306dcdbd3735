/*
 * Carries only a colour; PhotoEditor.setShape reads it once, so changing the builder later has no
 * effect until it is passed in again.
 */
package pacs.app.galmenix.com.media.photoeditor.shape;

import android.graphics.Color;

/**
 * How the editor draws its next strokes; red until a colour is given.
 */
public class ShapeBuilder {

    private int mShapeColor = Color.RED;

    public ShapeBuilder withShapeColor(int color) {
        mShapeColor = color;
        return this;
    }

    public int getShapeColor() {
        return mShapeColor;
    }
}
