/*
 * Request for DICOM detail data that keeps the endpoint, request type and method of
 * HHDicomHomeConfig and changes only the type the response is parsed into.
 */
package pacs.app.galmenix.com.dicom.request;

import app.galmenix.com.hhsdk.model.HHModel;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.dicom.model.HHDicomDetailModel;

public class HHDicomDetailConfig extends HHDicomHomeConfig {

    public HHDicomDetailConfig(ImmutableMap<String, Object> params) {
        super(params);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHDicomDetailModel>>() {}.getType();
    }
}
