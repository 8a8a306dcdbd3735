/*
 * Configures the DICOM query request: the parameters go to the base config, the endpoint path is
 * /service/querydicom and the request type is dicom.
 */
package pacs.app.galmenix.com.dicom.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;
import app.galmenix.com.hhsdk.net.HHRequestType;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.dicom.model.HHDicomHomeModel;

public class HHDicomHomeConfig extends HHRequestConfig {

    public HHDicomHomeConfig(ImmutableMap<String, Object> params) {
        // The second base constructor argument is always passed as null.
        super(params, null);
    }

    @Override
    public String serverApiPath() {
        return "/service/querydicom";
    }

    @Override
    public Type parserJsonType() {
        // The anonymous TypeToken subclass keeps the full generic HHModel type for Gson, which a
        // plain class literal would lose to erasure.
        return new TypeToken<HHModel<HHDicomHomeModel>>() {}.getType();
    }

    @Override
    public HHRequestType requestType() {
        return HHRequestType.dicom;
    }

    @Override
    public int requestMethod() {
        return 0;
    }


}
