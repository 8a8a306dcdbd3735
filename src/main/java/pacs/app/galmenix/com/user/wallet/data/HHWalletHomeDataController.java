package pacs.app.galmenix.com.user.wallet.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.net.HHGsonRequest;

import pacs.app.galmenix.com.user.wallet.data.config.HHCashBankInfoConfig;
import pacs.app.galmenix.com.user.wallet.data.config.HHWalletHomeConfig;
import pacs.app.galmenix.com.user.wallet.data.model.HHBankInfo;
import pacs.app.galmenix.com.user.wallet.data.model.HHWalletHomeInfo;

public class HHWalletHomeDataController extends HHDataController<HHWalletHomeInfo> {
    /**
     * Cached answer of getCashBankInfo; once it is set, no further request is made for it.
     */
    public HHBankInfo mCashBankInfo;

    public HHWalletHomeDataController(Context context) {
        super(context);
    }

    public void getWalletInfo(HHDataControllerListener listener) {
        HHWalletHomeConfig config = new HHWalletHomeConfig();
        request(config, listener);
    }

    public void getCashBankInfo(HHDataControllerListener listener) {
        // A cached card makes the call report success at once without a request; a failed fetch
        // leaves it null, so the next call tries again.
        if (mCashBankInfo != null) {
            listener.onResult(true, null);
            return;
        }
        HHCashBankInfoConfig cashBankInfoConfig = new HHCashBankInfoConfig();
        // The field is set before the listener runs, so the listener can read mCashBankInfo right
        // away.
        HHGsonRequest<HHBankInfo> request = new HHGsonRequest<>(cashBankInfoConfig, bankInfo -> {
            mCashBankInfo = bankInfo;
            listener.onResult(true, null);
        }, createErrorListener(listener));
        addRequest(request);
    }
}
