package pacs.app.galmenix.com.qr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the scanner screen for one scan purpose.
 */
public class HHQrUtils {

    static final String PARAM = "hh_scan_param";

    public static void openQr(Context context, HHScanParam param) {
        Intent intent = new Intent(context, HHScanAct.class);
        intent.putExtra(PARAM, param);
        // Outside an activity there is no task to start into.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
