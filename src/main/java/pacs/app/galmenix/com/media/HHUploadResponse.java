/*
 * Gson fills it from the reply's data; the uploader then overwrites filePath with the local path
 * before notifying.
 */
package pacs.app.galmenix.com.media;

import java.io.Serializable;

/**
 * What the server answers for one uploaded file: the key it is stored under and the upload time.
 * filePath is the local path that was uploaded, so callers can match the answer to their file.
 */
public class HHUploadResponse implements Serializable {
    public String filePath;
    public String file_key;
    public long time;
}
