/*
 * Hosts the QR library's CaptureFragment and acts as its analyze callback. initData reads the
 * HHScanParam, sets title and notice, and builds the data controller before the fragment starts;
 * each decoded scan then goes through dealQrStr, and both success and failure end in showResult,
 * which fills the result line and sets the activity result.
 */
package pacs.app.galmenix.com.qr;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.qr.dataController.HHScanDataController;
import pacs.app.galmenix.com.uikit.HHActivity;

/**
 * Scanner screen: the QR library's capture view scans, and the text it reads is handed to
 * HHScanDataController for the param's purpose; the request's result shows below.
 */
public class HHScanAct extends HHActivity implements CodeUtils.AnalyzeCallback {

    private Toolbar mToolbar;
    private TextView mNotify;
    private TextView mResult;

    private HHScanParam mParam;
    private HHScanDataController mDataController;

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_hhscan;
    }

    @Override
    protected void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mNotify = findViewById(R.id.hh_scan_notify);
        mResult = findViewById(R.id.hh_scan_result);
        initActionBar(mToolbar);
    }

    @Override
    protected void initData() {
        // initData needs the views from initView, and reads the param under the key HHQrUtils
        // wrote it with.
        mParam = (HHScanParam) getIntent().getSerializableExtra(HHQrUtils.PARAM);
        // Without a param there is nothing to send the scan to.
        if (mParam == null) {
            finish();
            return;
        }
        // An empty title keeps whatever title the screen already has.
        if (!TextUtils.isEmpty(mParam.mTitle)) setTitle(mParam.mTitle);
        mNotify.setText(mParam.mNotifyStr);
        // The notice line is hidden when the param has no notice text.
        mNotify.setVisibility(TextUtils.isEmpty(mParam.mNotifyStr) ? View.GONE : View.VISIBLE);
        mDataController = new HHScanDataController(this, mParam);
        CaptureFragment capture = new CaptureFragment();
        capture.setAnalyzeCallback(this);
        // The controller exists before the fragment is added, so no scan can arrive without one.
        getSupportFragmentManager().beginTransaction().replace(R.id.hh_scan_capture, capture).commit();
    }

    @Override
    public void onAnalyzeSuccess(Bitmap bitmap, String result) {
        // Hides the last result while the new scan is being sent.
        mResult.setVisibility(View.GONE);
        showProgress();
        mDataController.dealQrStr(result, (isSuccess, msg) -> {
            dismissProgress();
            showResult(isSuccess, msg);
        });
    }

    @Override
    public void onAnalyzeFailed() {
        // A failed decode shows the default failure text, with no request sent.
        showResult(false, null);
    }

    private void showResult(boolean isSuccess, String msg) {
        mResult.setVisibility(View.VISIBLE);
        if (isSuccess) {
            String tips = getString(R.string.hh_msg_scan_success);
            mResult.setText(tips);
            mResult.setTextColor(ContextCompat.getColor(this, R.color.hh_msg_scan_success));
            successTips(tips);
            // The caller may reload the order after a successful scan.
            setResult(RESULT_OK);
        } else {
            // An empty server message falls back to the default failure text. The result is not
            // reset here, so after one success the caller still gets RESULT_OK.
            String tips = TextUtils.isEmpty(msg) ? getString(R.string.hh_msg_scan_fail) : msg;
            mResult.setText(tips);
            mResult.setTextColor(ContextCompat.getColor(this, R.color.hh_msg_scan_fail));
            errorTips(tips);
        }
    }
}
