/*
 * Wraps the WeChat SDK in a lazily created singleton and opens a mini program with a query string
 * that identifies the cached account. share builds the API from the application context when there
 * is one, so the caller's activity is not kept for the life of the process, and it registers the
 * app id once. openMini asks WeixinPath for the page path, and WeixinPath signs the cached uuid
 * through WeixinToken.
 */
package pacs.app.galmenix.com.wxapi;

import android.content.Context;

import app.galmenix.com.hhsdk.account.HHAccountCache;
import app.galmenix.com.hhsdk.cache.HHSharedPreferences;
import app.galmenix.com.hhsdk.config.HHConfig;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class Weixin {
    static final String APPID = "YOUR_WX_APP_ID";
    private IWXAPI mWexin;
    private static Weixin mInstance;

    private Weixin(Context context) {
        mWexin = WXAPIFactory.createWXAPI(context, APPID);
        mWexin.registerApp(APPID);
    }

    public IWXAPI getApi() {
        return mWexin;
    }

    public static Weixin share(Context ctx) {
        // Locking on the class stops two threads from each building an instance and registering
        // twice.
        synchronized (Weixin.class) {
            if (mInstance == null) {
                Context context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
                mInstance = new Weixin(context);
            }
            return mInstance;
        }
    }

    public void openMini(Context ctx, String to, String famOrderId) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//正式版:0，测试版:1，体验版:2
        req.path = WeixinPath.getPath(ctx, to, famOrderId);
        mWexin.sendReq(req);
    }

    private static class WeixinToken {
        private static final String AppSecret = "YOUR_APP_SECRET";
        private static final String PID = "3001";

        /*
         token = md5(pid+secret+uuid)
         */
        static String createToken(long uuid) {
            String data = PID + AppSecret + String.valueOf(uuid);
            // The uuid is appended in decimal form, and the MD5 digest is hex-encoded to 32
            // lowercase characters.
            return new String(Hex.encodeHex(DigestUtils.md5(data)));
        }
    }


    private static class WeixinPath {
        static String getPath(Context ctx, String to, String famOrderId) {
            // The preferences check runs before the cached uuid is read, and the token is derived
            // from that uuid.
            HHSharedPreferences.check(ctx);
            long uuid = HHAccountCache.getCacheUUID();
            String token = WeixinToken.createToken(uuid);

            Map<String, String> data = new HashMap<>();
            data.put("sdkProductId", WeixinToken.PID);
            data.put("uuid", String.valueOf(uuid));
            data.put("token", token);
            data.put("famOrderId", famOrderId);
            data.put("to", to);
            data.put("actionSource", HHConfig.ActionSource);

            // The parameters become the query string of the fixed index page that openMini sends
            // as req.path.
            return "pages/index/index?" + HHStringUtils.createLinkString(data, false);
        }
    }
}
