/*
 * Compresses a list of image files one after another with Luban, showing a spinner HUD while it
 * works, and reports the list of compressed paths or the first error to a caller-supplied
 * listener. A public compress call resets the counters and starts at index 0; each onSuccess
 * callback records the result and starts the next index until all are done. On full success the
 * original files can be deleted before the listener is called. Because the batch state lives in
 * fields, one instance runs one batch at a time.
 */
package pacs.app.galmenix.com.media.image;

import android.content.Context;

import app.galmenix.com.hhsdk.cache.HHCacheFile;
import app.galmenix.com.hhsdk.config.HHConfig;

import com.google.common.collect.Lists;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;

import pacs.app.galmenix.com.media.image.luban.Luban;
import pacs.app.galmenix.com.media.image.luban.OnCompressListener;

public class HHImageCompress implements OnCompressListener {

    /**
     * Defaults to deleting the original files after a complete batch.
     */
    private boolean delAfterCompress = true;
    private int mFileCount;
    private int mCompressSize;
    private HHImageCompressListener mListener;
    private Context mContext;
    /**
     * The HUD is built from the context given to the constructor, while Luban receives the
     * application context when one is available.
     */
    private Context mApplicationContext;

    private KProgressHUD mHud;

    public HHImageCompress(Context context) {
        if (context.getApplicationContext() != null) {
            this.mApplicationContext = context.getApplicationContext();
        } else {
            this.mApplicationContext = context;
        }
        this.mContext = context;
    }

    public void setDelAfterCompress(boolean del) {
        this.delAfterCompress = del;
    }

    protected void showProgress() {
        if (mHud == null) createHud();
        // The label is cleared on every show, so the HUD shows only the spinner.
        mHud.setLabel(null);
        mHud.show();
    }

    private void createHud() {
        mHud = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true);
    }

    protected void dismissProgrss() {
        if (mHud != null) {
            mHud.dismiss();
        }
    }

    private ArrayList<String> compressList;

    private ArrayList<String> mOrgList;

    public void compress(ArrayList<String> paths, HHImageCompressListener l) {
        // When compression is switched off in HHImageConfig or the list is empty, the caller's own
        // list is passed back unchanged and no HUD is shown.
        if (!HHImageConfig.COMPRESS || paths.isEmpty()) {
            l.onSuccess(paths);
            return;
        }
        // An empty list is answered above, because compress(0) returns at once and would never
        // reach the listener.
        mFileCount = paths.size();
        mCompressSize = 0;
        mListener = l;
        compressList = Lists.newArrayList();
        showProgress();
        mOrgList = paths;
        compress(0);
    }

    // Files are compressed one at a time; each success starts the next one.
    private void compress(int position) {
        if (mOrgList == null || mOrgList.isEmpty()) {
            return;
        }
        // Stops once the index runs past the end of the list.
        if (position >= mOrgList.size()) {
            return;
        }
        if (HHConfig.DEBUG) {
            Logger.e("file compress path", mOrgList.get(position));
        }
        File file = new File(mOrgList.get(position));
        // Each launch reports back to this object's onSuccess or onError, which moves the batch
        // forward.
        Luban.with(mApplicationContext)
                .load(file)
                .setCompressListener(this)
                .launch();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        mCompressSize++;
        compressList.add(file.getAbsolutePath());
        if (HHConfig.DEBUG) {
            Logger.e("success path", file.getAbsolutePath());
        }
        // With 3 paths, successes raise the count to 1 and 2 and start files 1 and 2; the third
        // success makes the count equal 3 and delivers all three compressed paths.
        if (mCompressSize == mFileCount) {
            if (delAfterCompress) delOrgFiles();
            dismissProgrss();
            mListener.onSuccess(compressList);
        } else {
            compress(mCompressSize);
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error ends the batch: later files are not compressed, originals are kept, and the
        // paths compressed so far are not reported.
        dismissProgrss();
        mListener.onError(e.toString());
    }

    private void delOrgFiles() {
        // Originals are deleted only when debug is off; the list reference is dropped either way,
        // so a finished batch cannot be compressed again.
        if (!HHConfig.DEBUG) {
            HHCacheFile.delFiles(mOrgList);
        }
        mOrgList = null;
    }

    public interface HHImageCompressListener {
        void onSuccess(ArrayList<String> list);

        void onError(String msg);
    }
}
