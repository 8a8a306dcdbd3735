/*
 * Observable base for data-binding view models. It keeps the context it was given and builds its
 * toasts and spinner dialog from it, and mNext lets a caller register an OnNext callback.
 */
package pacs.app.galmenix.com.uikit;

import android.content.Context;
import android.widget.Toast;

import androidx.databinding.BaseObservable;

import com.kaopiz.kprogresshud.KProgressHUD;

public class HHUIViewModel extends BaseObservable {
    protected Context mContext;
    public OnNext mNext;
    private KProgressHUD mHud;

    public HHUIViewModel(Context context) {
        this.mContext = context;
    }

    public void errorTips(String tips) {
        Toast.makeText(mContext, tips, Toast.LENGTH_SHORT).show();
    }
    /**
     * Takes a string resource id, which Toast.makeText resolves to text.
     */
    protected void errorTips(int rid) {
        Toast.makeText(mContext, rid, Toast.LENGTH_SHORT).show();
    }

    protected void successTips(String tips) {
        Toast.makeText(mContext, tips, Toast.LENGTH_SHORT).show();
    }
    /**
     * The dialog is created from mContext on the first call and reused on every later call.
     */
    protected void showProgress() {
        if (mHud == null) {
            createHud();
        }
        mHud.show();
    }

    private void createHud() {
         mHud = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true);
    }

    /**
     * mHud is kept after dismissal, so the same dialog appears again the next time.
     */
    protected void dismissProgress() {
        if (mHud != null) {
            mHud.dismiss();
        }
    }

    public interface OnNext {
        void next();
    }
}
