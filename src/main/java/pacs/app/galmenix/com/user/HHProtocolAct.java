/*
 * Shows one protocol in two steps. initView finds the toolbar and the two text views that bind
 * fills later. initData builds an HHProtocolDataController for the type code from the intent,
 * shows progress and requests the protocol. The callback hides the progress and then either binds
 * the controller's mData or shows msg as an error.
 */
package pacs.app.galmenix.com.user;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.galmenix.com.hhsdk.utils.HHStringUtils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.user.data.HHProtocolDataController;
import pacs.app.galmenix.com.user.data.HHUserProtocolModel;

/**
 * Shows a protocol, chosen by the server type code in the "type" extra (see
 * HHProtocolDataController.ProtocolType), with its version under the text.
 */
public class HHProtocolAct extends HHActivity {
    private TextView mContent;
    private TextView mVersion;
    private HHProtocolDataController mDataController;

    @Override
    protected void initView() {
        initActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.hh_user_protocol_title);
        mContent = findViewById(R.id.content);
        mVersion = findViewById(R.id.version);
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing "type" extra gives 0, and the controller gets that 0 as the type code
        // unchanged.
        mDataController = new HHProtocolDataController(this, getIntent().getIntExtra("type", 0));
        showProgress();
        mDataController.getProtocol((success, msg) -> {
            dismissProgress();
            // Success alone is not enough: a successful reply that left mData null also takes the
            // error path, with that reply's msg.
            if (success && mDataController.mData != null) {
                bind(mDataController.mData);
            } else {
                errorTips(msg);
            }
        });
    }

    private void bind(HHUserProtocolModel model) {
        mContent.setText(HHStringUtils.formatHtml(model.content));
        // A null version is shown as an empty string, because formatting null into the string
        // resource would print the word null.
        mVersion.setText(getString(R.string.hh_user_protocol_version, model.version != null ? model.version : ""));
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.hh_user_protocol_layout;
    }
}
