/*
 * Maps voice clip urls to local file paths in an audio folder under the image loader's cache
 * directory, and keeps an in-memory table of display durations per url. Urls starting with "http"
 * become a file named by the SHA1 of the url, so one url always resolves to the same file and
 * existsFile can tell whether it was already downloaded. Any other string is treated as a local
 * path. The duration table is static, so every caller shares it until clearCache empties it.
 */
package pacs.app.galmenix.com.media.voice.cache;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.nostra13.universalimageloader.utils.StorageUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.HashMap;

public class HHVoiceCache {

    private static final String VOICE_DIR = "audio";
    private static final String NET_URL_START = "http";

    /**
     * Keyed by the original url, not the local path; a missing key gives null, which callers read
     * as a duration not yet known.
     */
    private static HashMap<String, String> mCacheVoiceTimes = new HashMap<>();

    public static void addCacheTime(String url, String time){
        mCacheVoiceTimes.put(url, time);
    }

    public static String getCacheTime(String url){
        return mCacheVoiceTimes.get(url);
    }

    // Local paths are returned as is; network urls map to a file named by the SHA1 of the url
    public static String createPath(String url, Context context) {
        if(!isNetUrl(url)){
            return url;
        }
        String dir = getVoiceCacheDir(context);
        String sha1 = HHStringUtils.getSHA1(url);
        Logger.e(url);
        Logger.e(sha1);
        return dir + File.separator + sha1;
    }

    public static String getRecordFile(Context context){
        // The current millisecond time names the file, so each call gives a new path.
        String fileName = String.valueOf(System.currentTimeMillis());
        String root = getVoiceCacheDir(context);
        return root + File.separator + fileName + ".amr";
    }

    public static boolean existsFile(String url, Context context) {
        if(!TextUtils.isEmpty(url)){
            if(isNetUrl(url)){
                url = createPath(url, context);
            }
            return new File(url).exists();
        }
        return false;
    }

    /**
     * Null or empty counts as local; the plain prefix test also matches "https".
     */
    private static boolean isNetUrl(String url){
        return !TextUtils.isEmpty(url) ? (url.startsWith(NET_URL_START)) : false;
    }

    private static String getVoiceCacheDir(Context context) {
        File cacheDir = StorageUtils.getCacheDirectory(context);
        String cacheDirPath = cacheDir.getAbsolutePath() + File.separator + VOICE_DIR;
        File file = new File(cacheDirPath);
        // mkdir creates only the last folder level, so it needs the cache directory itself to
        // exist; its result is not checked.
        if (!file.exists()) {
            file.mkdir();
        }
        return cacheDirPath;
    }

    public static void clearCache(){
        mCacheVoiceTimes.clear();
    }
}
