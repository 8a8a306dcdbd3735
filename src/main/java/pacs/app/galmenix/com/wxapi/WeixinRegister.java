/*
 * Registers the app id with WeChat again whenever this broadcast arrives, reusing the shared
 * Weixin instance.
 */
package pacs.app.galmenix.com.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WeixinRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Weixin.share(context).getApi().registerApp(Weixin.APPID);
    }
}
