/*
 * Luban runs one job per launch call on a single shared daemon thread, so jobs from anywhere are
 * handled one at a time in the order they were queued. launch copies the builder's context, file
 * and listener and posts onStart to the main looper. compress then reads the picture's bounds,
 * picks a sample size, decodes, rotates, puts any transparency on white and encodes into a freshly
 * named cache file. Every bitmap it creates is recycled before it returns or throws past the
 * encode step.
 */
package pacs.app.galmenix.com.media.image.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import app.galmenix.com.hhsdk.cache.HHCacheFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Compresses a picture into a new JPEG in the cache folder "luban_disk_cache": large pictures are
 * decoded at a power-of-two fraction of their size (the long side kept at 1280 px or more), turned
 * upright by their EXIF orientation and saved at quality 60. The original file is never changed;
 * a file that is not a picture is copied unchanged. Work runs on a background thread and the
 * listener hears the result on the main thread.
 *
 * <pre>Luban.with(context).load(file).setCompressListener(listener).launch();</pre>
 */
public class Luban {

    private static final String CACHE_DIR = "luban_disk_cache";
    private static final int MIN_LONG_SIDE = 1280;
    private static final int QUALITY = 60;

    /**
     * All Luban work shares this one thread, so jobs queue behind each other; because it is a
     * daemon thread it does not keep the process alive.
     */
    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "hh-luban");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Appended to every output name, so results made within the same millisecond still get
     * distinct files.
     */
    private static final AtomicInteger sCount = new AtomicInteger();

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private File mFile;
        private OnCompressListener mListener;

        Builder(Context context) {
            mContext = context;
        }

        public Builder load(File file) {
            mFile = file;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mListener = listener;
            return this;
        }

        public void launch() {
            // The builder's fields are copied before queuing, so changing the builder after launch
            // does not affect this job.
            final Context context = mContext;
            final File file = mFile;
            final OnCompressListener listener = mListener;
            final Handler main = new Handler(Looper.getMainLooper());
            // onStart is posted before the job is queued, so it reaches the main thread ahead of
            // onSuccess or onError.
            if (listener != null) main.post(listener::onStart);
            sExecutor.execute(() -> {
                try {
                    File result = compress(context, file);
                    if (listener != null) main.post(() -> listener.onSuccess(result));
                } catch (Exception | OutOfMemoryError e) {
                    if (listener != null) main.post(() -> listener.onError(e));
                }
            });
        }
    }

    private static File compress(Context context, File source) throws IOException {
        // A null or missing file, or a directory, fails here with IOException, which launch passes
        // to onError.
        if (source == null || !source.isFile()) {
            throw new IOException("file not found: " + source);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels are
        // allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        // Non-positive sizes mean the file could not be read as a picture, so it is copied keeping
        // its extension: clip.mp4 gets .mp4, and a name without a dot gets none.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            String name = source.getName();
            int dot = name.lastIndexOf('.');
            File copy = newTarget(context, dot < 0 ? "" : name.substring(dot));
            copy(source, copy);
            return copy;
        }
        // Every decodable picture is written as JPEG, whatever its original format.
        File target = newTarget(context, ".jpg");

        // The same options object is reused, so this flag must be cleared or the second decode
        // would again return no bitmap.
        options.inJustDecodeBounds = false;
        // For example, 4000×3000 gives sample 2, so the picture is decoded at about 2000×1500.
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        // Rotation works on the already sampled bitmap, and upright recycles the decoded one when
        // it returns a new bitmap.
        bitmap = upright(bitmap, source);
        if (bitmap.hasAlpha()) {
            // JPEG has no transparency: put the picture on white instead of black.
            Bitmap opaque = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(opaque);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // The translucent bitmap is freed as soon as it has been drawn; only the opaque copy
            // goes on to encoding.
            bitmap.recycle();
            bitmap = opaque;
        }
        try (OutputStream out = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                throw new IOException("cannot encode " + source);
            }
        } finally {
            // Recycled whether encoding succeeds or fails.
            bitmap.recycle();
        }
        return target;
    }

    /**
     * The largest power of two that keeps the long side at MIN_LONG_SIDE or more.
     */
    private static int sampleSize(int width, int height) {
        int longSide = Math.max(width, height);
        int sample = 1;
        // Trace for 8000 px: 8000/2=4000 and 8000/4=2000 both pass, 8000/8=1000 stops, so the
        // result is 4. Any long side under 2560 stays at 1, for example 1920.
        while (longSide / (sample * 2) >= MIN_LONG_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    private static Bitmap upright(Bitmap bitmap, File source) {
        int degrees;
        try {
            // getRotationDegrees returns 0, 90, 180 or 270; an unreadable file or a missing tag
            // counts as 0 and leaves the bitmap as it is.
            degrees = new ExifInterface(source.getAbsolutePath()).getRotationDegrees();
        } catch (IOException | RuntimeException e) {
            degrees = 0;
        }
        if (degrees == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // For 90 and 270 the new bitmap has width and height swapped; filter true smooths the
        // resampling.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return its input unchanged, so the input is freed only when a different
        // bitmap came back.
        if (rotated != bitmap) bitmap.recycle();
        return rotated;
    }

    private static File newTarget(Context context, String extension) {
        String dir = HHCacheFile.getCacheDir(context, CACHE_DIR);
        // Names look like <millis>_<count><extension> inside the cache folder.
        return new File(dir, System.currentTimeMillis() + "_" + sCount.incrementAndGet() + extension);
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            // Copies in 8 KiB chunks; try-with-resources closes both streams even when a read or
            // write fails.
            byte[] buffer = new byte[8 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
