/*
 * Makes new media file paths and encodes bitmaps. Paths go under the app's external files folder
 * for the media type, or under an internal folder of the same name when there is no external one.
 */
package app.galmenix.com.hhsdk.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Date;

public class HHImageUtils {

    /**
     * A new file path for a photo taken now, in the app's pictures folder.
     */
    public static String createImagePath(Activity activity) {
        return createPath(activity, Environment.DIRECTORY_PICTURES, "IMG_", ".jpg");
    }

    public static String createVideoPath(Activity activity) {
        return createPath(activity, Environment.DIRECTORY_MOVIES, "VID_", ".mp4");
    }

    private static String createPath(Activity activity, String type, String prefix, String suffix) {
        File dir = activity.getExternalFilesDir(type);
        if (dir == null) dir = new File(activity.getFilesDir(), type);
        if (!dir.isDirectory()) dir.mkdirs();
        // The timestamp includes milliseconds, so two shots in the same second get different
        // names; the file itself is not created here.
        return new File(dir, prefix + HHDateUtils.formatDay(new Date(), "yyyyMMdd_HHmmss_SSS") + suffix).getAbsolutePath();
    }

    /**
     * JPEG bytes of the bitmap; with needRecycle the bitmap is recycled afterwards.
     */
    public static byte[] bitmap2byte(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // Recycling comes after compress, once the bytes are in the stream; the caller must not
        // draw the bitmap again.
        if (needRecycle) bitmap.recycle();
        return out.toByteArray();
    }
}
