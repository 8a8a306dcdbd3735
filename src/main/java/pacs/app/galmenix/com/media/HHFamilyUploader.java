/*
 * Lazily created singleton that differs from the base uploader only in its request type, follow,
 * so its uploads go to that host; it keeps its own listeners, apart from those of
 * HHUploader.getUploader.
 */
package pacs.app.galmenix.com.media;

import androidx.annotation.Nullable;

import app.galmenix.com.hhsdk.net.HHRequestType;

/**
 * Uploads the media of patients' records, which live on the follow-up server.
 */
public class HHFamilyUploader extends HHUploader {

    private static HHFamilyUploader sUploader;

    private HHFamilyUploader() {
        super(HHRequestType.follow);
    }

    /**
     * The shared instance; nullable in the callers' contract, though it is made on first use.
     */
    @Nullable
    public static synchronized HHFamilyUploader getUploader() {
        if (sUploader == null) {
            sUploader = new HHFamilyUploader();
        }
        return sUploader;
    }
}
