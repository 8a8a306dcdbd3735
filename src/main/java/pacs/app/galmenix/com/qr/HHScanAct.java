package pacs.app.galmenix.com.qr;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.qr.dataController.HHScanDataController;
import pacs.app.galmenix.com.uikit.HHActivity;

/**
 * Scanner screen. There is no camera here, so the scanned text is typed (or set) into the input
 * field and handed to HHScanDataController on confirm; the request's result shows below.
 */
public class HHScanAct extends HHActivity {

    private Toolbar mToolbar;
    private TextView mNotify;
    private EditText mInput;
    private Button mConfirm;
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
        mInput = findViewById(R.id.hh_scan_input);
        mConfirm = findViewById(R.id.hh_scan_confirm);
        mResult = findViewById(R.id.hh_scan_result);
        initActionBar(mToolbar);
        mConfirm.setOnClickListener(v -> onScanResult(mInput.getText().toString().trim()));
    }

    @Override
    protected void initData() {
        mParam = (HHScanParam) getIntent().getSerializableExtra(HHQrUtils.PARAM);
        // Without a param there is nothing to send the scan to.
        if (mParam == null) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(mParam.mTitle)) setTitle(mParam.mTitle);
        mNotify.setText(mParam.mNotifyStr);
        mNotify.setVisibility(TextUtils.isEmpty(mParam.mNotifyStr) ? View.GONE : View.VISIBLE);
        mDataController = new HHScanDataController(this, mParam);
    }

    /**
     * Where a scanned text arrives; an empty text is refused before any request.
     */
    private void onScanResult(String text) {
        if (TextUtils.isEmpty(text)) {
            errorTips(getString(R.string.hh_msg_scan_empty));
            return;
        }
        mConfirm.setEnabled(false);
        mResult.setVisibility(View.GONE);
        showProgress();
        try {
            mDataController.dealQrStr(text, (isSuccess, msg) -> {
                dismissProgress();
                mConfirm.setEnabled(true);
                showResult(isSuccess, msg);
            });
        } catch (NullPointerException e) {
            // The request params reject null values, e.g. a param without an order id.
            dismissProgress();
            mConfirm.setEnabled(true);
            showResult(false, null);
        }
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
            String tips = TextUtils.isEmpty(msg) ? getString(R.string.hh_msg_scan_fail) : msg;
            mResult.setText(tips);
            mResult.setTextColor(ContextCompat.getColor(this, R.color.hh_msg_scan_fail));
            errorTips(tips);
        }
    }
}
