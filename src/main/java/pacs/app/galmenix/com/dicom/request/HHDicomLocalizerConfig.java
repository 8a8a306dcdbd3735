/*
 * Localizer request on the same endpoint as HHDicomHomeConfig, with its response parsed as HHModel
 * holding a list of HHDicomLocalizerModel rather than a single model.
 */
package pacs.app.galmenix.com.dicom.request;

import app.galmenix.com.hhsdk.model.HHModel;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import pacs.app.galmenix.com.dicom.model.HHDicomLocalizerModel;

public class HHDicomLocalizerConfig extends HHDicomHomeConfig {
    public HHDicomLocalizerConfig(ImmutableMap<String, Object> params) {
        super(params);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<ArrayList<HHDicomLocalizerModel>>>() {
        }.getType();
    }
}
