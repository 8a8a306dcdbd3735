/*
 * Tracks one voice recording with a single path string: it starts as a local file and is replaced
 * by the uploaded file's key when HHUploader reports success. Results and failures arrive through
 * updateUpload and voiceUploadFail, which match on that string and notify mVoiceListener if it is
 * set.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.text.TextUtils;

import pacs.app.galmenix.com.media.HHMediaUtils;
import pacs.app.galmenix.com.media.HHUploadResponse;
import pacs.app.galmenix.com.media.HHUploader;
import pacs.app.galmenix.com.utils.HFileUtils;

public class HHVoiceViewModel {

    private String mVoicePath;

    public HHVoiceListener mVoiceListener;

    public void setmVoicePath(String mVoicePath) {
        this.mVoicePath = mVoicePath;
    }

    String getOrgPath() {
        return mVoicePath;
    }

    /**
     * Unlike getOrgPath, returns the path resolved through HHMediaUtils.mediaUrl.
     */
    public String getmVoicePath() {
        return HHMediaUtils.mediaUrl(mVoicePath);
    }

    /**
     * Empty paths are ignored and the previous recording is kept; a path not yet in the cloud is
     * queued for upload.
     */
    public void addVoicePath(String path) {
        if (!TextUtils.isEmpty(path)) {
            mVoicePath = path;
            if (!HHMediaUtils.haveInCloud(mVoicePath)) {
                HHUploader.getUploader().addFilePath(mVoicePath);
            }
        }
    }

    public void delVoicePath() {
        HFileUtils.delFile(mVoicePath);
        mVoicePath = null;
    }

    public boolean haveVoicePath() {
        return !TextUtils.isEmpty(mVoicePath);
    }

    /**
     * After a match the stored path becomes the key, so a later response for the same local file
     * no longer matches.
     */
    public boolean updateUpload(HHUploadResponse response) {
        if (TextUtils.equals(mVoicePath, response.filePath)) {
            mVoicePath = response.file_key;
            if (mVoiceListener != null)
                mVoiceListener.onSuccess();
            return true;
        }
        return false;
    }

    public boolean uploaded() {
        return HHMediaUtils.haveInCloud(mVoicePath);
    }

    public boolean canSubmit() {
        return haveVoicePath() && uploaded();
    }

    public boolean voiceUploadFail(String file) {
        if (TextUtils.equals(file, mVoicePath)) {
            if (mVoiceListener != null)
                mVoiceListener.onFail();
            return true;
        }
        return false;
    }

    public void reUpload() {
        if (haveVoicePath() && !HHMediaUtils.haveInCloud(mVoicePath)) {
            HHUploader.getUploader().addFilePath(mVoicePath);
        }
    }

}
