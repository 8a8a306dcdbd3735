/*
 * Downloads JSON files into the hashed cache paths, reports each outcome to registered listeners,
 * and reads a cached file back into a model object. One shared instance, built on the first
 * getInstance call, owns a single download queue. That queue's listener passes completion and
 * error on to every registered callback. downloadDicomFile first checks whether the cache file for
 * the URL exists; if it does, it reports success at once without using the network, and otherwise
 * it queues a task that writes to that path. parser reads the file at the same path with Gson and
 * returns its data field.
 */
package pacs.app.galmenix.com.dicom.service.download;

import android.content.Context;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import pacs.app.galmenix.com.dicom.model.HHDicomFile;
import pacs.app.galmenix.com.dicom.model.HHDicomJsonFile;
import pacs.app.galmenix.com.dicom.service.cache.HHDicomCache;

public class HHDicomFileDownloader {
    /**
     * Created on the first getInstance call and then reused; later calls ignore their context
     * argument.
     */
    private static HHDicomFileDownloader mInstance;
    private FileDownloadQueueSet mQueueSet;
    private Context mContext;
    /**
     * Listeners that get every success and failure; destory empties this list.
     */
    private ArrayList<HHDicomFileDownloadListener> mCallbacks = Lists.newArrayList();

    private HHDicomFileDownloader(Context context) {
        initConfig(context);
    }

    /**
     * Uses the application context when one is available, so the long-lived instance keeps that
     * context rather than the caller's.
     */
    public static HHDicomFileDownloader getInstance(Context context) {
        if (mInstance == null) {
            if (context.getApplicationContext() != null)
                context = context.getApplicationContext();

            mInstance = new HHDicomFileDownloader(context);
            mInstance.initConfig(context);
        }

        return mInstance;
    }


    public void destory() {
        mCallbacks.clear();
    }


    public void addListener(HHDicomFileDownloadListener callback) {
        mCallbacks.add(callback);
    }

    public void removeListener(HHDicomFileDownloadListener callback) {
        mCallbacks.remove(callback);
    }

    /**
     * One listener serves every task in the queue. Only completed and error are passed on;
     * pending, progress, paused and warn do nothing.
     */
    private void initConfig(Context context) {
        mContext = context;

        mQueueSet = new FileDownloadQueueSet(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {


            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                notifySuccess(task.getUrl());
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                notifyFail(e.getMessage(), task.getUrl());
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        });
        // Progress callbacks are turned off because the listener ignores progress.
        mQueueSet.disableCallbackProgressTimes();
    }

    private void notifyFail(String errorMsg, String url) {
        // Loops over a copy, so a callback that adds or removes listeners does not change the list
        // while it is being iterated.
        final ArrayList<HHDicomFileDownloadListener> callbacks = new ArrayList<>
                (mCallbacks);
        for (final HHDicomFileDownloadListener callback : callbacks) {
            callback.onFail(errorMsg, url);
        }
    }

    private void notifySuccess(String url) {
        final ArrayList<HHDicomFileDownloadListener> callbacks = new ArrayList<>
                (mCallbacks);
        for (final HHDicomFileDownloadListener callback : callbacks) {
            callback.onSuccess(url);
        }
    }

    /**
     * Only checks that something exists at the path; a file with any content, or none, counts as
     * cached.
     */
    private boolean parserCache(String url) {
        boolean exitFile;
        try {
            File file = new File(url);
            exitFile = file.exists();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }


        if (!exitFile) {
            return false;
        }

        return true;
    }

    /**
     * Returns null when the cache file is missing or cannot be read or parsed. After a read or
     * parse failure the file is deleted, so the next downloadDicomFile call downloads it again
     * instead of reusing it.
     */
    public HHDicomFile parser(String url) {
        InputStreamReader input = null;
        BufferedReader reader = null;
        File target = new File(getCurrentPath(url));

        try {
            if (!target.exists()) {
                return null;
            }


            input = new InputStreamReader(new FileInputStream(getCurrentPath(url)), "UTF-8");
            reader = new BufferedReader(input);
            Gson gson = new Gson();
            HHDicomJsonFile t = gson.fromJson(reader, HHDicomJsonFile.class);

            input.close();
            reader.close();

            return t.data;
        } catch (Exception e) {
            e.printStackTrace();
            if (target.exists())
                target.delete();

            return null;
        }
    }

    private String getCurrentPath(String url) {
        return HHDicomCache.createPath(url, mContext);
    }

    /**
     * When the file is cached, success is reported at once on the calling thread. Otherwise
     * success or failure comes later through the queue listener. In both cases the callback
     * receives the original remote URL.
     */
    public void downloadDicomFile(String dicomUrl) {

        String path = HHDicomCache.createPath(dicomUrl, mContext);

        if (parserCache(path)) {
            notifySuccess(dicomUrl);
            return;
        }

        // The download target is the same hashed path that parser later reads.
        BaseDownloadTask task = FileDownloader.getImpl().create(dicomUrl)
                .setPath(path);

        // Sets this single task on the shared queue set and starts it.
        mQueueSet.downloadTogether(task);
        mQueueSet.start();
    }

    /**
     * Acts on the library-wide FileDownloader rather than only on this class's queue.
     */
    public void cancel() {
        FileDownloader.getImpl().clearAllTaskData();
    }


    /**
     * onFail receives the exception message together with the remote URL, not the cache path.
     */
    public interface HHDicomFileDownloadListener {
        void onSuccess(String url);

        void onFail(String errMsg, String url);
    }
}
