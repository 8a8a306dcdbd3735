/*
 * Image helpers: paths for captured or picked images, Universal Image Loader display options, and
 * saving a bitmap as a JPEG. convertUri goes through UriUtils.uri2File, which returns a readable
 * path or a copy in the cache. saveBitmap picks a file name in the cache directory and leaves the
 * write to bitmaoSaveFile.
 */
package pacs.app.galmenix.com.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.galmenix.com.hhsdk.utils.HHImageUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import pacs.app.galmenix.com.R;

public class HImageUtils {

    public static String createImagePath(Activity activity) {
        // Delegates to HHImageUtils.createImagePath with the same activity.
        return HHImageUtils.createImagePath(activity);
    }

    /**
     * A path for the picked image: the file itself, or a copy of its content.
     */
    public static String convertUri(Uri uri, Activity activity) {
        File file = UriUtils.uri2File(activity, uri);
        // Returns null when the Uri can neither be read in place nor copied.
        return file == null ? null : file.getAbsolutePath();
    }

    /**
     * Image options for pictures: cached in memory and on disk.
     */
    public static DisplayImageOptions getImageloadOptions() {
        // considerExifParams makes the loader honour the image's EXIF orientation. No image is set
        // for an empty Uri here.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.hh_loading_icon)
                .showImageOnFail(R.drawable.hh_loading_error)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    /**
     * Image options for a doctor's photo, with the default portrait while it loads or fails.
     */
    public static DisplayImageOptions getUserOptions() {
        // Unlike getImageloadOptions, a null or empty Uri also shows the default portrait.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.hh_loading_user_icon)
                .showImageOnFail(R.drawable.hh_loading_user_icon)
                .showImageForEmptyUri(R.drawable.hh_loading_user_icon)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    /**
     * Saves the bitmap as a JPEG in the cache and returns its path; null when it fails.
     */
    public static String saveBitmap(Bitmap bitmap, Context context) {
        if (bitmap == null) return null;
        // The name uses the current time in milliseconds, so two saves within the same millisecond
        // write to the same file, and the later one replaces the earlier.
        String path = new File(context.getCacheDir(), "thumb_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
        return bitmaoSaveFile(bitmap, path) ? path : null;
    }

    /**
     * Returns the result of compress. Missing parent directories are created first; if that fails,
     * opening the stream throws an IOException, and the method returns false.
     */
    public static boolean bitmaoSaveFile(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) return false;
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.isDirectory()) parent.mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            // The image is written as JPEG at quality 90, and JPEG keeps no transparency.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
