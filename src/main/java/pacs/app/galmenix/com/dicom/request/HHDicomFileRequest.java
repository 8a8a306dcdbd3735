/*
 * Request for a single DICOM file resource. The URL supplied at construction is returned as the
 * extension URL, and the response is parsed as HHModel of HHDicomFile.
 */
package pacs.app.galmenix.com.dicom.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.dicom.model.HHDicomFile;

public class HHDicomFileRequest extends HHRequestConfig {
    /**
     * Set once in the constructor and returned unchanged by extensionUrl.
     */
    String mDcmUrl;

    public HHDicomFileRequest(String url) {
        mDcmUrl = url;
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHDicomFile>>() {}.getType();
    }

    @Override
    public String extensionUrl() {
        return mDcmUrl;
    }

    @Override
    public String serverApiPath() {
        return "";
    }

    @Override
    public int requestMethod() {
        return 0;
    }

}
