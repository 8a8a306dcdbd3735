/*
 * Holds the hospital, order and selected-path values and turns them into immutable parameter maps
 * for the DICOM requests.
 */
package pacs.app.galmenix.com.dicom.request;

import com.google.common.collect.ImmutableMap;

import java.io.Serializable;

public class HHDicomRequestParam implements Serializable {
    public String mHospitalId;
    public String mOrderId;
    public String mSelectedPath;

    public ImmutableMap<String, Object> getRequestParams(String action, String path) {
        // The two-argument form passes a null name, which becomes an empty string.
        return getRequestParams(action, path, null);
    }
    public ImmutableMap<String, Object> getLocalizerParams(String name){
        // Localizer requests always use the stored selected path rather than a path from the
        // caller.
        return getRequestParams("localizer", mSelectedPath, name);
    }
    public ImmutableMap<String, Object> getRequestParams(String action, String path, String name) {
        // Guava's ImmutableMap rejects null values, so null ids and names become empty strings;
        // action and path are not replaced and must not be null. A null order id with a null name
        // yields empty orderid and name entries.
        String hid = mHospitalId == null ? "" : mHospitalId;
        String oid = mOrderId == null ? "" : mOrderId;
        String myname = name == null ? "" : name;
        return  ImmutableMap.of("action", action,
                "path", path,
                "hospitalid", hid,
                "orderid", oid,
                 "name", myname);
    }


}
