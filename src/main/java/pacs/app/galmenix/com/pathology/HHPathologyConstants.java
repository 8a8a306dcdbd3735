/*
 * Shared keys and helpers for the pathology screens: it builds request parameter maps, forms the
 * viewer URL, and opens the home screen with optional order and hospital extras.
 */
package pacs.app.galmenix.com.pathology;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.net.HHUrl;

import com.google.common.collect.ImmutableMap;

public class HHPathologyConstants {

    public static final String ACTION_ALL = "listall";
    public static final String ACTION_MENU = "listmenu";
    public static final String HOSPITALID = "hospitalid";
    public static final String ORDERID = "orderId";
    public static final String PATH = "path";
    private static final String MAP_URL = "https://dicom.example/pathology/viewer";

    /**
     * Adds path, order id and hospital id only when non-empty, so null or blank values are left
     * out; the action is always put, and Guava's builder throws on a null value.
     */
    public static ImmutableMap<String, Object> getRequestParam(String action, String path, String hospitalId, String orderId){
        ImmutableMap.Builder<String, Object> builder = ImmutableMap.builder();
        builder.put("action", action);
        if(!TextUtils.isEmpty(path)) builder.put("path", path);
        if(!TextUtils.isEmpty(orderId)) builder.put("orderid", orderId);
        if(!TextUtils.isEmpty(hospitalId)) builder.put("hospitalid", hospitalId);
        return builder.build();
    }

    /**
     * The para value is appended unencoded, so callers must encode it first.
     */
    public static String getMapUrl(String para){
        return HHUrl.redirect(MAP_URL).concat("?").concat("para=").concat(para);
    }

    public static void pathology(Context context, String orderId, String hospitalId){
        Intent intent = new Intent(context, HHPathologyHomeAct.class);
        if(!TextUtils.isEmpty(orderId)) intent.putExtra(HHPathologyConstants.ORDERID, orderId);
        if(!TextUtils.isEmpty(hospitalId)) intent.putExtra(HHPathologyConstants.HOSPITALID, hospitalId);
        context.startActivity(intent);
    }
}
