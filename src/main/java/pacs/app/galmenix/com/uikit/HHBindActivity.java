/*
 * Base activity for screens that bind views from XML. On creation it stores the application
 * context in HHAppContext, sets a light status bar and passes any saved state to resumeFromCache.
 * It keeps one lazily created spinner dialog in mHud, which showProgress and dismissProgress
 * share. It also offers centred toasts, toolbar setup whose up arrow finishes the activity, and a
 * permission helper that asks only for permissions not yet granted.
 */
package pacs.app.galmenix.com.uikit;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 需要使用xml绑定view的的父类
 */
public class HHBindActivity extends AppCompatActivity {
    /**
     * 黑色等待框
     */
    protected KProgressHUD mHud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is not tied to this activity's lifecycle, so the static holder
        // does not keep the screen itself.
        HHAppContext.bindActivity(getApplicationContext());
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Saved state is non-null only when the activity is being recreated, so resumeFromCache
        // runs only on restore; the default just logs.
        if (savedInstanceState != null) {
            resumeFromCache(savedInstanceState);
        }
    }

    protected void resumeFromCache(Bundle state) {
        Logger.e("resumeFromCache in parent");
    }


    /**
     * A null toolbar is ignored. Otherwise it must become the support action bar first, because
     * initActionBar() does nothing while getSupportActionBar() is null.
     */
    protected void initActionBar(Toolbar actionBar) {
        if (actionBar == null) return;
        setSupportActionBar(actionBar);
        initActionBar();

    }

    /**
     * Creates the dialog on first use and returns early if it is already showing, so a second call
     * keeps the first label. showProgress() passes null as the label, and any exception is logged
     * rather than thrown.
     */
    protected void showProgress(String text) {
        try {
            if (mHud == null) {
                createHud();
            }
            if (mHud.isShowing()){//已经启动
                return;
            }
            mHud.setLabel(text);
            mHud.show();
        }catch (Exception e){
            Logger.e(e.toString());
        }
    }

    public void showProgress() {
        showProgress(null);
    }

    private void createHud() {
        mHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true);
    }

    /**
     * Dismisses the dialog and drops it, so the next showProgress builds a new one. Does nothing
     * when no dialog exists.
     */
    public void dismissProgress() {
        try {
            if (mHud != null) {
                mHud.dismiss();
                mHud = null;
            }
        }catch (Exception e){
            Logger.e(e.toString());
        }
    }

    /**
     * Shows a long toast centred on the screen; successTips behaves the same way.
     */
    protected void errorTips(String tips) {
        Toast toast = Toast.makeText(this, tips, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    public void successTips(String tips) {
        Toast toast = Toast.makeText(this, tips, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up item is handled, by finishing the activity. Returning false leaves
        // other items to other handlers.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return false;
        }
    }

    //初始化toolbar
    public void initActionBar() {
        if (getSupportActionBar() == null) return;
        // The zero elevation, which removes the bar's shadow, is applied only on Lollipop and
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSupportActionBar().setElevation(0);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * hidden back icon
     */
    public void hiddenBack() {
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * might do nothing if no permissions are needed
     */
    protected final void askForPermissions(String[] permissions, int rc) {
        List<String> reqPermissions = new ArrayList<>();
        for (String per : permissions) {
            if (ActivityCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) {
                reqPermissions.add(per);
            }
        }
        if (!reqPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, reqPermissions.toArray(new String[reqPermissions.size()]), rc);
        }
    }

    protected void disableSwipe() {
    }

    public void finishNoAnimation() {
        finish();
        // Zero enter and exit animations make the activity close without a transition.
        overridePendingTransition(0,0);

    }
}
