/*
 * Drives the wallet home screen from the data controller's cached mData. load fetches that data
 * and bind copies it into the observable fields the layout shows. Every click handler reads mData
 * again and does nothing while it is null, so the buttons are inert until the first successful
 * load. A failed load leaves the previous values on screen. Withdrawing and editing the withdrawal
 * info open other activities with values taken from mData. The questions and protocol buttons show
 * HTML text in a dialog.
 */
package pacs.app.galmenix.com.user.wallet;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.HHBrowser;
import pacs.app.galmenix.com.uikit.HHUIViewModel;
import pacs.app.galmenix.com.user.wallet.data.HHWalletHomeDataController;
import pacs.app.galmenix.com.user.wallet.data.model.HHWalletAccount;
import pacs.app.galmenix.com.user.wallet.data.model.HHWalletCertificate;
import pacs.app.galmenix.com.user.wallet.data.model.HHWalletHomeInfo;

/**
 * Wallet home: balances and points from the account info, the withdrawal protocol check box, and
 * the buttons for withdrawing, the withdrawal info (HHWalletCerAct), the points store, the
 * questions and the protocol text.
 */
public class HHWalletHomeViewModel extends HHUIViewModel {
    /**
     * These hold preformatted strings: mTotal has two decimals, while mCanTake and mPoints are
     * built through string resources.
     */
    public ObservableField<String> mTotal = new ObservableField<>();
    public ObservableField<String> mCanTake = new ObservableField<>();
    public ObservableField<String> mPoints = new ObservableField<>();
    /**
     * Starts false. Only take reads it, and it must be true before a withdrawal opens.
     */
    public ObservableBoolean mCheckPrivacy = new ObservableBoolean();
    /**
     * Set by bind, and true only when the server gave a non-empty scoreURL.
     */
    public ObservableBoolean scoreStore = new ObservableBoolean();

    public View.OnClickListener mTakeClick = view -> take();
    public View.OnClickListener mAddUserInfoClick = view -> addUserInfo();
    public View.OnClickListener mStore = view -> store();
    /**
     * The questions text comes from string resources, not from the server.
     */
    public View.OnClickListener mQA = view -> alert(mContext.getString(R.string.hh_user_wallet_qa),
            mContext.getString(R.string.hh_user_wallet_qa_content));
    public View.OnClickListener mCashProtocol = view -> cashProtocol();

    private final Activity mActivity;
    private final HHWalletHomeDataController mDataController;

    public HHWalletHomeViewModel(Activity activity) {
        super(activity);
        mActivity = activity;
        mDataController = new HHWalletHomeDataController(activity);
    }

    /**
     * Loads the account info; the fields are filled before the listener hears of the result.
     */
    public void load(HHDataControllerListener listener) {
        mDataController.getWalletInfo((success, msg) -> {
            // A failed load, or a success with no data, leaves the fields as they were. The
            // listener hears the result either way.
            if (success && mDataController.mData != null) {
                bind(mDataController.mData);
            }
            listener.onResult(success, msg);
        });
    }

    /**
     * The notice the server sends with the account info, or null before it is loaded.
     */
    public String getTips() {
        return mDataController.mData != null ? mDataController.mData.tips : null;
    }

    private void bind(HHWalletHomeInfo info) {
        HHWalletAccount account = info.account;
        // A missing account shows 0.00, and a total of 12.5 shows as 12.50. String.format uses the
        // default locale, so the decimal separator follows that locale.
        mTotal.set(String.format("%.2f", account != null ? account.allMoneyWithPrepbalance : 0F));
        // canTake reads mData again, which here holds the same info that is being bound.
        mCanTake.set(mContext.getString(R.string.hh_user_wallet_can_take, canTake()));
        mPoints.set(mContext.getString(R.string.hh_user_wallet_points,
                info.scoreBalance != null ? info.scoreBalance : "0"));
        scoreStore.set(!TextUtils.isEmpty(info.scoreURL));
    }

    private float canTake() {
        HHWalletHomeInfo info = mDataController.mData;
        // The withdrawable amount is settlingbalance, or 0 when there is no data or no account.
        // The same value feeds both mCanTake and the confirmation screen.
        return info != null && info.account != null ? info.account.settlingbalance : 0F;
    }

    /**
     * Withdrawing needs the protocol checked and withdrawal info that passed its check.
     */
    private void take() {
        HHWalletHomeInfo info = mDataController.mData;
        // Before the first successful load, the button does nothing and shows no tip.
        if (info == null) return;
        if (!mCheckPrivacy.get()) {
            errorTips(mContext.getString(R.string.hh_user_wallet_protocol_unchecked));
            return;
        }
        // The protocol is checked first, then the withdrawal info. A missing loginInfo counts as
        // not passed.
        if (info.loginInfo == null || !info.loginInfo.passCer()) {
            errorTips(mContext.getString(R.string.hh_user_wallet_cer_not_pass));
            return;
        }
        Intent intent = new Intent(mActivity, HHCashConfirmAct.class);
        // The float extra under "money" is the same value that mCanTake showed.
        intent.putExtra("money", canTake());
        mActivity.startActivity(intent);
    }

    private void addUserInfo() {
        HHWalletHomeInfo info = mDataController.mData;
        if (info == null) return;
        Intent intent = new Intent(mActivity, HHWalletCerAct.class);
        // An empty HHWalletCertificate is passed when none exists, so the next screen always
        // receives a non-null "cer" extra.
        intent.putExtra("cer", info.loginInfo != null ? info.loginInfo : new HHWalletCertificate());
        mActivity.startActivity(intent);
    }

    private void store() {
        HHWalletHomeInfo info = mDataController.mData;
        // Without a URL the click does nothing; scoreStore is false in that case.
        if (info != null && !TextUtils.isEmpty(info.scoreURL)) {
            HHBrowser.web(mContext, info.scoreURL);
        }
    }

    private void cashProtocol() {
        HHWalletHomeInfo info = mDataController.mData;
        if (info == null || info.protocolInfo == null) return;
        alert(info.protocolInfo.getTitle(), info.protocolInfo.getContent());
    }

    private void alert(String title, String content) {
        // Both dialogs share this builder. Content is turned into styled text by
        // HHStringUtils.formatHtml, and the positive button has no listener, so it only closes the
        // dialog.
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(HHStringUtils.formatHtml(content))
                .setPositiveButton(R.string.hh_i_known, null)
                .show();
    }
}
