/*
 * Drives one DICOM viewer window over a series of slices. scroll builds a rendered-image URL from
 * the slice name and the current window width/level, then updates the slider text and the overlay
 * parameters. autoDownload prefetches every rendered image and feeds the loaded-count progress.
 * When automatic download is allowed, prepareLoadDicomFile fetches the current slice's raw DICOM
 * file after a delay, and the shared downloader's listener then parses it on an AsyncTask.
 * Autoplay only advances mSliderProgress on a timer, and destory must run to unregister from the
 * shared downloader and stop both timers.
 */
package pacs.app.galmenix.com.dicom.widget.viewModel;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.common.collect.Lists;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.dicom.HHDicomConstants;
import pacs.app.galmenix.com.dicom.HHDicomEvent;
import pacs.app.galmenix.com.dicom.HHDicomWL;
import pacs.app.galmenix.com.dicom.model.HHDicomFile;
import pacs.app.galmenix.com.dicom.model.HHDicomSpaceModel;
import pacs.app.galmenix.com.dicom.service.download.HHDicomFileDownloader;
import pacs.app.galmenix.com.dicom.service.download.HHDicomImageDownloader;
import pacs.app.galmenix.com.dicom.service.parser.DicomSpaceInfo;

public class HHDicomWindowViewModel extends BaseObservable {
    /**
     * Parses a downloaded raw DICOM file off the main thread and keeps its URL so the result can
     * be checked against the slice that is current when parsing ends.
     */
    private class HHParserDicomTask extends AsyncTask<String, Integer, HHDicomFile> {
        private String mUrl;

        @Override
        protected HHDicomFile doInBackground(String... strings) {
            mUrl = strings[0];
            HHDicomFile file = HHDicomFileDownloader.getInstance(mContext).parser(strings[0]);
            return file;
        }

        @Override
        protected void onPostExecute(HHDicomFile file) {
            // A null parse result leaves the DICOM model unloaded, but the downloading flag is
            // cleared either way so the view stops showing progress. A result for a slice the user
            // has since left is dropped.
            if(!TextUtils.equals(mUrl, HHDicomConstants.createDicomFileUrl(mDicomDir, files.get(mCurrentIndex)))) {
                return;
            }
            if(file != null) {
                mDicomViewModel.mDicomFile = file;
                mDicomViewModel.mDicomLoaded.set(true);
            }
            mDownloadingDicom.set(false);
        }
    }

    public HHDicomInfoAllParamViewModel mParams = new HHDicomInfoAllParamViewModel();
    public HHDicomLoadingViewModel mLoadingViewModel = new HHDicomLoadingViewModel();
    public ObservableField<String> mSliderText = new ObservableField<>();
    public ObservableBoolean mDownloadingDicom = new ObservableBoolean();
    public ObservableInt mSliderProgress = new ObservableInt();
    public HHDicomViewModel mDicomViewModel = new HHDicomViewModel();

    /**
     * Loads the rendered slice images used for prefetching and progress counting.
     */
    private HHDicomImageDownloader mDicomImageLoader;
    private Context mContext;
    /**
     * URLs of rendered images that finished downloading; its size is the loaded count shown in the
     * progress view.
     */
    private ArrayList<String> mLoadImages = Lists.newArrayList();
    public String mDicomDir;
    public ArrayList<String> files;
    /**
     * Window level and width put into every image URL; loadUrl overwrites them from the cached
     * config when one exists.
     */
    public int wl;
    public int ww;
    public String mLocalizerName;
    public int column;
    public int row;
    public int serId;
    public boolean isHaveDicom = false;
    public boolean isDsa;
    /**
     * Gates raw DICOM download; updateImageinfo turns it off for images wider or taller than 900
     * pixels.
     */
    public boolean canAutoDownloadDicom;
    private Timer mTimer;
    private Timer mAutoPlayTimer;
    /**
     * Index of the slice last passed to loadUrl; downloads, parse checks, space lookups and
     * autoplay all read it.
     */
    private int mCurrentIndex;
    public ArrayList<HHDicomSpaceModel> mSpaces;
    /**
     * Spatial info keyed by slice file name, built from mSpaces by convertSpaceModel.
     */
    private HashMap<String, DicomSpaceInfo> mSpaceInfos;
    public HHDicomWindowViewModel(Context context) {
        mContext = context;
        mDicomImageLoader = new HHDicomImageDownloader(mContext);
        // The downloader is a shared instance, so this listener stays registered until destory
        // removes it.
        HHDicomFileDownloader.getInstance(mContext).addListener(mDownListener);
    }

    /**
     * Besides building the URL, this records the slice as current and adopts any cached WW/WL, so
     * later URLs and the overlay reuse those values.
     */
    private String loadUrl(int index) {
        mCurrentIndex = index;
        HHDicomWL wl = mDicomViewModel.getCacheConfig();
        if(wl != null) {
            ww = wl.WW;
            this.wl = wl.WL;
        }
        return HHDicomConstants.createDicomImageUrl(isHaveDicom, mDicomDir, files.get(index), ww, this.wl);
    }

    public void resetLastDicomConfig() {
        if(mDicomViewModel != null && mDicomViewModel.mDicomConfig != null) {
            this.ww = mDicomViewModel.mDicomConfig.WW;
            this.wl = mDicomViewModel.mDicomConfig.WL;
        }
    }

    /**
     * Expects files, ww and wl to be set already; it fills the totals and the WW/WL text, then
     * shows slice 0.
     */
    public void initLoadingViewModel() {
        mLoadingViewModel.mTotalNumber.set(String.valueOf(getDicomFileSize()));
        updateDicomWW(ww, wl);
        updateDownloadingView();
        scroll(0);
    }

    public String getCurrentFileName() {
        return files.get(mCurrentIndex);
    }

    public void updateDicomWW(int WW, int WL) {
        mParams.bottom_left.get().mParam4.set("WW:" + WW + " WL:" + WL);
    }

    /**
     * mLoadImages is cleared before the null check, so the loaded count resets even without files.
     * The earlier loader run is stopped before one download per file is queued with the current
     * ww/wl.
     */
    public void autoDownload() {
        mLoadImages.clear();
        if(files == null) return;
        mDicomImageLoader.stop();
        for(String file : files) {
            String url = HHDicomConstants.createDicomImageUrl(isHaveDicom, mDicomDir, file, ww, wl);
            Logger.e(url);
            mDicomImageLoader.download(url, new HHDicomImageDownloader.ImageDownloadListener() {
                @Override
                public void onDownloadSuccess(String url) {
                    mLoadImages.add(url);
                    updateDownloadingView();
                }
            });
        }
    }

    public String getLocalizerUrl() {
        return HHDicomConstants.createDicomImageUrl(isHaveDicom, mDicomDir, mLocalizerName, ww, wl);
    }

    private void updateDownloadingView() {
        int downloadCount = mLoadImages.size();
        mLoadingViewModel.mLoadedNumber.set(downloadCount + "/");
        int total = getDicomFileSize();
        // Percentage is integer math, e.g. 7 of 20 loaded gives 7*100/20 = 35; a total of 0 yields
        // 0 instead of dividing by zero.
        mLoadingViewModel.mProgress.set(total > 0 ? downloadCount * 100 / total : 0);
    }

    private int getDicomFileSize() {
        return files != null ? files.size() : 0;
    }

    /**
     * dis is a 0-based index and values at or past the end are ignored. The displayed numbers are
     * 1-based: index 4 of 10 shows "5/10" and "Se:<serId> Im:5".
     */
    public void scroll(int dis) {
        if(dis >= getDicomFileSize()) return;
        mDicomViewModel.mDicomImageUrl.set(loadUrl(dis));
        dis += 1;
        int total = getDicomFileSize();
        mSliderText.set(dis + "/" + total);
        if(mParams != null && mParams.left != null && mParams.left.get() != null && mParams.left.get().mParam1 != null)
            mParams.left.get().mParam1.set(getParamIndex(dis));
    }

    private String getParamIndex(int index) {
        return "Se:" + serId + " Im:" + index;
    }

    public void updateImageinfo(int w, int h) {
        // Large images switch automatic raw download off; nothing in this method turns it back on.
        if(w > 900 || h > 900) {
            canAutoDownloadDicom = false;
        }
        mParams.left.get().mParam2.set(w + " x " + h);
    }

    /**
     * Each call cancels the pending download and clears the parsed state, then restarts a 1.5
     * second delay, so fast scrolling only fetches the slice the user settles on.
     */
    public void prepareLoadDicomFile() {
        if(!canAutoDownloadDicom) return;
        cancelTimer();
        mTimer = new Timer(true);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer's daemon thread, not the main thread.
                downloadDicom();
            }
        };
        mTimer.schedule(task, 1500);
    }

    private void downloadDicom() {
        // No raw download is started while space mode is on.
        if(mDicomViewModel.mSpaceModel.get()) {
            return;
        }
        mDownloadingDicom.set(true);
        // The URL is stored so onSuccess can ignore completions for other files.
        String url = HHDicomConstants.createDicomFileUrl(mDicomDir, files.get(mCurrentIndex));
        mDicomViewModel.mDicomFileUrl.set(url);
        HHDicomFileDownloader.getInstance(mContext).downloadDicomFile(url);
    }

    private HHDicomFileDownloader.HHDicomFileDownloadListener mDownListener = new HHDicomFileDownloader.HHDicomFileDownloadListener() {
        @Override
        public void onFail(String url, String msg) {
            mDownloadingDicom.set(false);
        }

        @Override
        public void onSuccess(String url) {
            // Other windows share the downloader, so only the file this window last requested gets
            // parsed.
            if(TextUtils.equals(url, mDicomViewModel.mDicomFileUrl.get())) {
                parserDicom(url);
            }
        }
    };

    private void parserDicom(String url) {
        new HHParserDicomTask().execute(url);
    }

    /**
     * Also drops the downloading flag and any parsed DICOM state, so a slice change never keeps
     * the previous slice's file.
     */
    private void cancelTimer() {
        if(mTimer != null) mTimer.cancel();
        this.mTimer = null;
        mDownloadingDicom.set(false);
        mDicomViewModel.mDicomLoaded.set(false);
        mDicomViewModel.reset();
    }

    /**
     * Values from the parsed file win; without one, this model's own ww/wl are returned in a new
     * object.
     */
    public HHDicomWL getCurrentDicomConfig() {
        if(mDicomViewModel != null && mDicomViewModel.mDicomFile != null) {
            HHDicomWL wl = new HHDicomWL(mDicomViewModel.mDicomFile.ww, mDicomViewModel.mDicomFile.wl);
            return wl;
        }
        return new HHDicomWL(ww, wl);
    }

    /**
     * A default argument is overwritten in place with this model's ww/wl. The overlay text always
     * updates, but the file, cache and change flag are only written when mDicomModel is set.
     */
    public void updateDicomConfig(HHDicomWL wl) {
        if(wl.isDefault()) {
            wl.WL = this.wl;
            wl.WW = ww;
        }
        updateDicomWW(wl.WW, wl.WL);
        if(mDicomViewModel.mDicomModel) {
            mDicomViewModel.mDicomFile.ww = wl.WW;
            mDicomViewModel.mDicomFile.wl = wl.WL;
            mDicomViewModel.cacheConfig(wl.WW, wl.WL);
            mDicomViewModel.mChangeDicomConfig.set(true);
        }
    }

    /**
     * Toggles playback: returns true when it starts and false when a running timer is stopped.
     */
    public boolean autoPlay() {
        if(mAutoPlayTimer != null) {
            stopPlay();
            return false;
        }
        mAutoPlayTimer = new Timer(true);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                playNext();
            }
        };
        // Fires immediately, then every 300 ms on a daemon thread.
        mAutoPlayTimer.schedule(task, 0, 300);
        return true;
    }

    private void stopPlay() {
        if(mAutoPlayTimer != null) {
            mAutoPlayTimer.cancel();
            mAutoPlayTimer = null;
        }
    }

    /**
     * Only advances the slider value and does not call scroll itself. At the last slice it posts
     * the stop event and cancels the timer.
     */
    private void playNext() {
        if(mCurrentIndex + 1 < getDicomFileSize()) {
            mSliderProgress.set(mCurrentIndex + 1);
        } else {
            EventBus.getDefault().post(new HHDicomEvent(HHDicomEvent.HHDicomEventType.dicomAutoStopPlay));
            stopPlay();
        }
    }

    private void cancelLoading() {
        mDicomImageLoader.cancelDownload();
    }

    /**
     * Cancels image downloads and the pending raw download, unregisters from the shared
     * downloader, then stops autoplay.
     */
    public void destory() {
        cancelLoading();
        cancelTimer();
        HHDicomFileDownloader.getInstance(mContext).removeListener(mDownListener);
        stopPlay();
    }

    /**
     * The clone shares the same files and mSpaces lists and the same right and bottom-right
     * parameter objects. It gets fresh left and bottom-left parameters so slice index and WW text
     * stay independent. mCurrentIndex is not copied, and initLoadingViewModel starts the clone at
     * slice 0 with its own downloader listener.
     */
    public HHDicomWindowViewModel cloneSelf() {
        HHDicomWindowViewModel viewModel = new HHDicomWindowViewModel(mContext);
        viewModel.mParams.bottom_right.set(mParams.bottom_right.get());
        viewModel.mParams.right.set(mParams.right.get());
        HHDicomParamViewModel bottomLeft = new HHDicomParamViewModel();
        viewModel.mParams.bottom_left.set(bottomLeft);
        HHDicomParamViewModel left = new HHDicomParamViewModel();
        viewModel.mParams.left.set(left);
        viewModel.serId = serId;
        viewModel.files = files;
        viewModel.wl = wl;
        viewModel.ww = ww;
        viewModel.mDicomDir = mDicomDir;
        viewModel.column = column;
        viewModel.row = row;
        viewModel.mSpaces = mSpaces;
        viewModel.isHaveDicom = isHaveDicom;
        viewModel.canAutoDownloadDicom = canAutoDownloadDicom;
        viewModel.mDicomViewModel.dicomConfigKey = mDicomViewModel.dicomConfigKey;
        viewModel.mLocalizerName = mLocalizerName;
        viewModel.initLoadingViewModel();
        return viewModel;
    }

    /**
     * Turning space mode on rebuilds the lookup map from mSpaces; turning it off keeps the
     * existing map.
     */
    public void spaceModel(boolean model) {
        mDicomViewModel.mSpaceModel.set(model);
        if(model) {
            if(mSpaces != null) {
                convertSpaceModel();
            }
        }
    }

    private void convertSpaceModel() {
        HashMap<String, DicomSpaceInfo> spaceInfos = new HashMap<>();
        for(HHDicomSpaceModel model : mSpaces) {
            spaceInfos.put(model.name, HHDicomSpaceConvert.getSpaceInfo(model));
        }
        mSpaceInfos = spaceInfos;
    }

    /**
     * Returns null when no map is built or the current index lies past the file list.
     */
    public DicomSpaceInfo getCurrentSpaceInfo() {
        if(mSpaceInfos == null) return null;
        if(mCurrentIndex >= files.size()) return null;
        String name = files.get(mCurrentIndex);
        return mSpaceInfos.get(name);
    }

    /**
     * Builds the map on first use if space models are present; otherwise null is returned.
     */
    public HashMap<String, DicomSpaceInfo> getAllSpace() {
        if(mSpaceInfos == null && mSpaces != null) {
            convertSpaceModel();
        }
        return mSpaceInfos;
    }

    public DicomSpaceInfo getSpaceInfoByName(String name) {
        if(mSpaceInfos != null) {
            return mSpaceInfos.get(name);
        }
        return null;
    }

    /**
     * Matches the first file with this exact name, scrolls to it and moves the slider there; an
     * empty name, no files or no match changes nothing.
     */
    public void syncProgressByName(String name) {
        if(!TextUtils.isEmpty(name) && files != null) {
            for(String n : files) {
                if(TextUtils.equals(name, n)) {
                    int index = files.indexOf(n);
                    scroll(index);
                    mSliderProgress.set(index);
                    return;
                }
            }
        }
    }

    public int getLoadIndex() {
        return mCurrentIndex;
    }
}
