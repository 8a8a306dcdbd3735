/*
 * Takes one picture path, compresses a copy, and then, when autoUpload is on, reads the compressed
 * file, base64-encodes it and sends it through HHWalletCerDataController as a photo update. The
 * progress HUD is shown before compression and dismissed on every path through uploadFile. The
 * listener first gets onStart with the compressed path, and after a successful upload it gets
 * onSuccess with the certificate's cardurl2. Outcomes are reported to the user with short toasts.
 */
package pacs.app.galmenix.com.user.viewModel;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.galmenix.com.hhsdk.cache.HHCacheFile;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.media.image.HHImageCompress;
import pacs.app.galmenix.com.user.wallet.data.HHWalletCerDataController;
import pacs.app.galmenix.com.user.wallet.data.model.HHWalletCertificate;

public class HHEditCard {
    /**
     * When false, the flow stops right after onStart hands over the compressed path, so the caller
     * does its own upload and no request is made here.
     */
    public boolean autoUpload = true;
    private Context mContext;
    public OnEditCardListener mListener;
    private HHWalletCerDataController mDataController;
    private KProgressHUD mHud;

    public HHEditCard(Context context) {
        mContext = context;
        mDataController = new HHWalletCerDataController(context);
    }

    public void edit(String pic) {
        // A null or empty path returns before the HUD is shown, so nothing needs dismissing.
        if (TextUtils.isEmpty(pic))
            return;
        ArrayList<String> list = new ArrayList<>();
        list.add(pic);
        showProgress(null);
        HHImageCompress compress = new HHImageCompress(mContext);
        // Keeps the source picture on disk; only the compressed copy is produced and uploaded.
        compress.setDelAfterCompress(false);
        compress.compress(list, new HHImageCompress.HHImageCompressListener() {
            @Override
            public void onSuccess(ArrayList<String> compressList) {
                // Exactly one path went in, so index 0 is the only compressed result.
                uploadFile(compressList.get(0));
            }

            @Override
            public void onError(String msg) {
                errorTips(msg);
            }
        });

    }

    private void uploadFile(final String pic) {
        if (mListener != null)
            mListener.onStart(pic);
        if (!autoUpload) {
            dismissProgrss();
            return;
        }
        byte[] data = HHCacheFile.getFileContent(pic);
        String base64 = HHStringUtils.base64(data);
        // The callback reads mDataController.mData after a successful update and casts it to
        // HHWalletCertificate to get the new cardurl2 for the listener.
        mDataController.updatePhoto(base64, (isSuccess, msg) -> {
            dismissProgrss();
            if (isSuccess) {
                if (mListener != null)
                    mListener.onSuccess(((HHWalletCertificate) mDataController.mData).cardurl2);
                successTips(mContext.getString(R.string.hh_wallet_cer_photo_success));
            } else {
                errorTips(msg);
            }
        });
    }

    protected void errorTips(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    protected void successTips(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The HUD is built once on first use and then reused; a null label shows only the spinner.
     */
    protected void showProgress(String msg) {
        if (mHud == null)
            createHud();
        mHud.setLabel(msg);
        mHud.show();
    }

    private void createHud() {
        mHud = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true);
    }

    protected void dismissProgrss() {
        if (mHud != null)
            mHud.dismiss();
    }

    public interface OnEditCardListener {
        void onStart(String pic);
        void onSuccess(String url);
    }

}
