/*
 * PhotoEditor holds no drawing state of its own: brush mode, colour and undo go straight to the
 * PhotoEditorView's DrawingView, and saving reads both that layer and the source ImageView.
 * saveAsFile renders on the calling thread because it reads view geometry and the drawable. It
 * then hands the bitmap to a new thread that encodes and recycles it. Builder only captures the
 * view; its Context is not kept.
 */
package pacs.app.galmenix.com.media.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

import pacs.app.galmenix.com.media.photoeditor.shape.ShapeBuilder;

/**
 * Draws on a PhotoEditorView's photo: brush strokes in the shape's colour while brush mode is on,
 * undo of the last stroke, and saving the photo with its strokes to a file.
 */
public class PhotoEditor {

    /**
     * Used for both formats; PNG encoding ignores the quality value.
     */
    private static final int JPEG_QUALITY = 90;

    private final PhotoEditorView mParentView;
    private final DrawingView mDrawingView;

    private PhotoEditor(Builder builder) {
        mParentView = builder.mParentView;
        // The layer is fetched once, so this editor always drives the layer the view had when the
        // editor was built.
        mDrawingView = mParentView.getDrawingView();
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        mDrawingView.setDrawingEnabled(brushDrawingMode);
    }

    /**
     * Applies to the strokes drawn from now on.
     */
    public void setShape(ShapeBuilder shapeBuilder) {
        // A null builder is ignored and the current colour stays.
        if (shapeBuilder != null) {
            mDrawingView.setBrushColor(shapeBuilder.getShapeColor());
        }
    }

    /**
     * Removes the last stroke; false when there is none.
     */
    public boolean undo() {
        return mDrawingView.undo();
    }

    /**
     * Writes the photo at the size it is loaded in, with the strokes mapped onto it, to path
     * (PNG when the name ends in .png, JPEG otherwise). The picture is made on the calling (main)
     * thread, written on a background thread, and the listener hears the result on the main
     * thread.
     */
    public void saveAsFile(String path, OnSaveListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        final Bitmap bitmap;
        try {
            // render throws IllegalStateException when no photo is shown. That error, or running
            // out of memory, becomes onFailure, wrapped in IOException when it is not already an
            // Exception, and nothing is written.
            bitmap = render();
        } catch (RuntimeException | OutOfMemoryError e) {
            main.post(() -> listener.onFailure(e instanceof Exception ? (Exception) e : new IOException(e)));
            return;
        }
        // A new thread for each save; from here the bitmap belongs to that thread, which recycles
        // it whether writing succeeds or fails.
        new Thread(() -> {
            try {
                write(bitmap, path);
                main.post(() -> listener.onSuccess(path));
            } catch (IOException e) {
                main.post(() -> listener.onFailure(e));
            } finally {
                bitmap.recycle();
            }
        }, "hh-photo-save").start();
    }

    private Bitmap render() {
        ImageView source = mParentView.getSource();
        Drawable drawable = source.getDrawable();
        if (drawable == null || drawable.getBounds().isEmpty()) {
            throw new IllegalStateException("no photo loaded");
        }
        // The drawable's bounds set the output size; for example, bounds of 3000×2000 give a
        // 3000×2000 bitmap however small the photo appears on screen.
        Rect bounds = drawable.copyBounds();
        Bitmap bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills whatever the drawable leaves transparent.
        canvas.drawColor(Color.WHITE);
        // Moves the drawable's bounds onto the bitmap's origin.
        canvas.translate(-bounds.left, -bounds.top);
        drawable.draw(canvas);

        // The image view shows the drawable through its image matrix, inside its padding; the
        // strokes are in the drawing layer's coordinates: map them back onto the drawable.
        Matrix toLayer = new Matrix(source.getImageMatrix());
        // Both views are children of the same frame, so the difference of their lefts and tops,
        // plus the padding, is the offset from the photo's content area to the layer.
        toLayer.postTranslate(source.getPaddingLeft() + source.getLeft() - mDrawingView.getLeft(),
                source.getPaddingTop() + source.getTop() - mDrawingView.getTop());
        Matrix toDrawable = new Matrix();
        // If the matrix has no inverse, for example at zero scale, the photo is saved without
        // strokes. For a 3000 px drawable shown 1000 px wide, the inverse scales by 3, so a 15 px
        // stroke comes out 45 px wide.
        if (toLayer.invert(toDrawable)) {
            canvas.concat(toDrawable);
            mDrawingView.drawStrokes(canvas);
        }
        return bitmap;
    }

    private static void write(Bitmap bitmap, String path) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        // Missing parent folders are created first; if mkdirs fails and the folder is still
        // absent, the save reports IOException.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // Uses Locale.ROOT, so .PNG in any case selects PNG whatever the device language.
        boolean png = path.toLowerCase(Locale.ROOT).endsWith(".png");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("cannot encode " + path);
            }
        }
    }

    public interface OnSaveListener {
        void onSuccess(String imagePath);

        void onFailure(Exception exception);
    }

    public static class Builder {
        private final PhotoEditorView mParentView;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            mParentView = photoEditorView;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
