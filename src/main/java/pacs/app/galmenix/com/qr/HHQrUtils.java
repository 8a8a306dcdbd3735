/*
 * Starts HHScanAct with an HHScanParam under PARAM, the key HHScanAct reads it back with.
 */
package pacs.app.galmenix.com.qr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the scanner screen for one scan purpose; an activity gets its result under SCAN.
 */
public class HHQrUtils {

    static final String PARAM = "hh_scan_param";
    /**
     * Request code of the scan; a result only comes back when openQr was given an activity.
     */
    public static final int SCAN = 29;

    public static void openQr(Context context, HHScanParam param) {
        Intent intent = new Intent(context, HHScanAct.class);
        intent.putExtra(PARAM, param);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, SCAN);
            return;
        }
        // Outside an activity there is no task to start into.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
