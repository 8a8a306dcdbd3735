/*
 * Maps a URL to a cache file path inside a "dicom" folder under the image loader's cache
 * directory. The file name is the SHA-1 of the URL, so one URL always gets the same name. The
 * downloader uses this path both to check for a cached copy and as its download target.
 */
package pacs.app.galmenix.com.dicom.service.cache;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class HHDicomCache {
    private final static String DICOM_DIR = "dicom";

    public static String createPath(String url, Context context) {
        String base = getDicomCacheDir(context);
        return base + File.separator + HHStringUtils.getSHA1(url);
    }

    public static void clearCache() {

    }

    /**
     * An empty or null URL counts as not cached, and no path is built for it.
     */
    public static boolean existsFile(String url,Context context){
        if(!TextUtils.isEmpty(url))
            return new File(createPath(url,context)).exists();

        return false;
    }

    /**
     * Creates the folder if it is missing, so a download can write into the returned path.
     */
    private static String getDicomCacheDir(Context context) {
        File map = StorageUtils.getCacheDirectory(context);
        String path = map.getAbsolutePath() + File.separator + DICOM_DIR;
        File file = new File(path);
        if (!file.exists())
            file.mkdir();

        return path;
    }
}
