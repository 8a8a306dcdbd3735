/*
 * Each callback names the file only by its local path, so one listener can follow several uploads
 * at once.
 */
package pacs.app.galmenix.com.media;

/**
 * Hears an uploader's files: each file reports progress while it is sent, then either success
 * with the server's key or failure with a message. Called on the main thread.
 */
public interface HHUploadListener {

    /**
     * Percent (0-100) of the file at path sent so far.
     */
    void onProgress(int progress, String path);

    /**
     * The response's filePath is the local path that was sent.
     */
    void onSuccess(HHUploadResponse response);

    /**
     * A message to show, and the local path of the file that failed.
     */
    void onFail(String error, String path);
}
