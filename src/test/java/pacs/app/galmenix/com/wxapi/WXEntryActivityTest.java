/*
 * Covers the app's WeChat entry points. One test builds the intent WeChat would deliver after a
 * mini program launch and opens WXEntryActivity with it. It then checks that the activity finishes
 * and starts HHMainAct, and that handing this intent to the running main screen reloads it,
 * showing a consultation added on the server in the meantime. The other test checks the manifest:
 * exactly one receiver, WeixinRegister, takes WeChat's refresh broadcast.
 */
package pacs.app.galmenix.com.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.Screens.next;
import static standin.Screens.text;
import static standin.StandInRule.await;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import pacs.app.galmenix.com.main.HHMainAct;
import standin.Accounts;
import standin.StandInRule;

/**
 * Coming back from the WeChat mini program reloads the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Rule
    public final StandInRule rule = new StandInRule();

    /** The mini program's answer as WeChat sends it to the app's entry activity. */
    private static Intent fromWeChat() {
        // toBundle writes the response's fields into the extras, the form in which the receiving
        // side reads them back.
        Bundle resp = new Bundle();
        WXLaunchMiniProgram.Resp launched = new WXLaunchMiniProgram.Resp();
        launched.extMsg = "paid";
        launched.toBundle(resp);
        // The other extras carry the message envelope: the content, the SDK version and the
        // sending package. The checksum extra is computed from those same three values, and the
        // command type is taken from the response.
        String content = "weixin://sendresp?appid=" + Weixin.APPID;
        int sdk = 0x27000D00;
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(resp)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(content, sdk, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", launched.getType());
    }

    @Test
    public void returningFromTheMiniProgramReloadsTheMainScreen() {
        Accounts.Doctor doctor = rule.login("13713000041", "郑医生");
        ActivityController<HHMainAct> main = Robolectric.buildActivity(HHMainAct.class).setup();
        // Loaded: the doctor's info, and the task list, still empty.
        await(() -> text(main.get().getWindow().getDecorView()).contains("郑医生")
                && text(main.get().getWindow().getDecorView()).contains("暂无会诊"));
        // The order is added only after the main screen has loaded with an empty list, so the new
        // specialist's name can appear later only through a reload.
        rule.server.orders.add(doctor, rule.server.accounts.addDoctor("13713000042", "pw", "钱专家"), "孙丽");

        // setup runs the entry activity's lifecycle with the WeChat intent, and the activity is
        // expected to have finished already.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat()).setup().get();
        assertTrue(entry.isFinishing());
        Intent back = next(entry);
        assertEquals(HHMainAct.class.getName(), back.getComponent().getClassName());
        // The intent goes to the main screen that is already running, not to a new one, so the
        // wait below proves that screen itself reloaded.
        main.newIntent(back);
        await(() -> text(main.get().getWindow().getDecorView()).contains("钱专家"));
    }

    @Test
    public void weChatsRefreshBroadcastReachesTheRegisterReceiver() {
        // Receivers are resolved from the manifest through the package manager, with no flags.
        List<ResolveInfo> receivers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryBroadcastReceivers(new Intent(ConstantsAPI.ACTION_REFRESH_WXAPP), 0);
        assertEquals(1, receivers.size());
        assertEquals(WeixinRegister.class.getName(), receivers.get(0).activityInfo.name);
    }
}
