/*
 * Wraps Universal Image Loader in its own instance, configured with a 100 MB LRU memory cache and
 * a disk cache with MD5-named files, and downloads images by URL into those caches. download loads
 * with shared options that cache on disk and decode to RGB_565. It tells the caller's listener
 * only about success. Failures are logged in debug builds and otherwise dropped, and start and
 * cancel events are ignored.
 */
package pacs.app.galmenix.com.dicom.service.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import app.galmenix.com.hhsdk.config.HHConfig;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.orhanobut.logger.Logger;

public class HHDicomImageDownloader extends ImageLoader {

    /**
     * Built on first use and then shared by all instances.
     */
    private static DisplayImageOptions mDownloadOp;


    /**
     * init runs with a new configuration built for this instance, so its caches belong to this
     * loader.
     */
    public HHDicomImageDownloader(Context context) {
        super();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(100 * 1024 * 1024))
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .memoryCacheSize(100 * 1024 * 1024)
                .build();
        this.init(config);
    }


    /**
     * RGB_565 uses two bytes per pixel instead of the four of ARGB_8888. This halves memory use
     * but drops alpha and reduces colour depth.
     */
    public static DisplayImageOptions getDownloadOp() {
        if (mDownloadOp == null) {
            mDownloadOp = new DisplayImageOptions.Builder()
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        return mDownloadOp;
    }


    /**
     * After destroy the loader has no configuration until init is called again.
     */
    public void cancelDownload() {
        this.destroy();
    }

    /**
     * The listener gets the url passed in here, not the imageUri the loader reports, and it is not
     * called on failure or cancel.
     */
    public void download(final String url, final ImageDownloadListener listener) {
        this.loadImage(url, getDownloadOp(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (HHConfig.DEBUG) {
                    Logger.e("download error:" + failReason.toString());
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                listener.onDownloadSuccess(url);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }

    public interface ImageDownloadListener {
        void onDownloadSuccess(String url);
    }

}
