/*
 * Receives callbacks from the WeChat app. The launching intent goes to the shared Weixin API,
 * which then calls onReq or onResp on this activity. A response to a mini-program launch brings
 * HHMainAct back to the front with need_auto_update set, and every response closes this screen.
 */
package pacs.app.galmenix.com.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.main.HHMainAct;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weixin_result);
        try {
            boolean result = Weixin.share(this).getApi().handleIntent(getIntent(), this);
            // When the SDK does not handle the intent, no callback will follow, so the activity
            // closes instead of staying on the result layout.
            if (!result) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the latest callback when the
        // activity is reused.
        setIntent(intent);
        Weixin.share(this).getApi().handleIntent(intent, this);
        Log.e("WX", "weixin onNewIntent");
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e("WX", "weixin onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            Log.e("WX", "weixin resp from wx");
            Intent intent = new Intent(WXEntryActivity.this, HHMainAct.class);
            intent.putExtra("need_auto_update", true);
            // CLEAR_TOP together with SINGLE_TOP reuses an existing HHMainAct and removes the
            // activities above it. The extra then arrives through its onNewIntent instead of a new
            // instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }

    protected void errorTips(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
