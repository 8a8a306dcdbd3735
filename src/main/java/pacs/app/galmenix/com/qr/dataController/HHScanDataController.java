/*
 * Turns a scanned QR string into a server request for the order held in HHScanParam. dealQrStr
 * chooses the request by the param's type and fills in the param's order id, with the scanned text
 * as the web session id. The config then goes to the inherited emptyModelRequest, which reports to
 * the listener.
 */
package pacs.app.galmenix.com.qr.dataController;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.qr.HHScanParam;

public class HHScanDataController extends HHDataController {
    private static final String ORDERID = "orderId";
    private static final String WEBSID = "webSessionId";
    private HHScanParam mParam;
    public HHScanDataController(Context context, HHScanParam param) {
        super(context);
        mParam = param;
    }

    /**
     * Sends the reply notice with the fixed type entry "2". Guava's ImmutableMap.of throws
     * NullPointerException if the order id or s is null.
     */
    public void notifyPcReply(String s, HHDataControllerListener listener) {
        HHPcReplyConfig config = new HHPcReplyConfig(ImmutableMap.of(
                ORDERID, mParam.mOderId,
                WEBSID, s,
                "type", "2"
        ));
        emptyModelRequest(config, listener);
    }
    public void dealQrStr(String result, HHDataControllerListener listener) {
        switch (mParam.mType) {
            case pcReply:
                notifyPcReply(result, listener);
                break;
            case print:
                // The print request has no type entry, only the order id and the scanned session
                // id.
                HHPrintConfig config = new HHPrintConfig(
                        ImmutableMap.of(
                                ORDERID, mParam.mOderId,
                                WEBSID, result
                        )
                );
                emptyModelRequest(config, listener);
                break;
            // Any other type sends no request, and the listener is not called.
            default:
                break;
        }
    }
}
