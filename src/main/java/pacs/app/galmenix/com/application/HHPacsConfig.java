/*
 * One-time app setup and shutdown: config initialises image loading, the QR library, version and
 * debug flags, the downloader and DNS, while exit undoes network and cache state. isAlive records
 * whether the main screen is open; main sets it and exit clears it through exitMain.
 */
package pacs.app.galmenix.com.application;

import android.content.Context;

import app.galmenix.com.hhsdk.config.HHConfig;
import app.galmenix.com.hhsdk.net.DNS;
import app.galmenix.com.hhsdk.net.HHNetApplactionConfig;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;
import com.liulishuo.filedownloader.util.FileDownloadLog;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import pacs.app.galmenix.com.media.image.HHImageConfig;

public class HHPacsConfig {
    /**
     * Separator string for joined voice values; its characters are matched literally by whatever
     * splits on it.
     */
    public static final String VOCE_SPLIT = "||#||";
    public static final String HHDB = "base_db";
    public static final int DB_VERISON = 1;

    private static boolean isAlive = false;

    public static void main() {
        isAlive = true;
    }

    static void exitMain() {
        isAlive = false;
    }

    public static boolean isOpenMain() {
        return isAlive;
    }

    /**
     * Debug and test flags are forced off here, so any later DEBUG check in the app sees false
     * once this has run.
     */
    public static void config(Context context) {
        //for net image load
        HHImageConfig.init(context);
        //set api of zxing
        ZXingLibrary.initDisplayOpinion(context);
        //for native image load
        initImageLoader(context);

        HHConfig.mVersion = HHAppUtils.getVersionName(context);
        //config DEBUG
        HHConfig.mTestModel = false;
        HHConfig.DEBUG = false;
        FileDownloadLog.NEED_LOG = false;
        // Downloads connect and read with a 15 second timeout each.
        FileDownloader.init(context, new DownloadMgrInitialParams.InitCustomMaker().
                connectionCreator(new FileDownloadUrlConnection.Creator(new FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15_000)
                        .readTimeout(15_000))));

        DNS.init(context);
    }

    private static void initImageLoader(Context context) {
        // One LRU memory cache capped at MAX_CACHE_SIZE, keeping only one size of each image in
        // memory; disk file names are MD5 hashes of the image key.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).
                denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(MAX_CACHE_SIZE))
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .memoryCacheSize(MAX_CACHE_SIZE)
                .build();
        // ImageLoader must be set up before clearDiskCache or clearMemoryCache is called on it
        // elsewhere.
        ImageLoader.getInstance().init(config);
    }

    public static void exit() {
        HHNetApplactionConfig.clear();
        exitMain();
        ImageLoader.getInstance().clearMemoryCache();
    }

    /**
     * 1024 * 1024 * 80 = 83,886,080 bytes, that is 80 MB.
     */
    private static final int MAX_CACHE_SIZE = 1024 * 1024 * 80;
}
