/*
 * Opens the QR scanner through HHQrUtils.openQr, feeds its capture fragment a generated QR image,
 * and then checks the result text, the activity result and what rule.server.scans recorded. open
 * builds the scan parameters and catches the started intent, frame renders text as a QR bitmap,
 * and show hands that bitmap to the fragment as a preview frame. A code naming an open computer
 * page joins that page to the order; any other code gets the server's error message.
 */
package pacs.app.galmenix.com.qr;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.await;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import pacs.app.galmenix.com.R;
import standin.Accounts;
import standin.Orders;
import standin.Scans;
import standin.StandInRule;

/**
 * The scanner as the consultation detail opens it (HHQrUtils.openQr with the order's param): the
 * test is the camera, showing it the QR code of a computer's web page.
 */
@RunWith(RobolectricTestRunner.class)
public class HHScanActTest {
    @Rule
    public final StandInRule rule = new StandInRule();

    /**
     * openQr is given the application context, so the started intent is read from the
     * application's shadow rather than from an activity's.
     */
    private static HHScanAct open(String orderId, HHScanParam.HHScanType type, String title, String notify) {
        Context context = RuntimeEnvironment.getApplication();
        HHScanParam param = new HHScanParam();
        param.mTitle = title;
        param.mOderId = orderId;
        param.mNotifyStr = notify;
        param.mType = type;
        HHQrUtils.openQr(context, param);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(HHScanAct.class, next).setup().get();
    }

    /** A camera frame showing this text as a QR code. */
    private static Bitmap frame(String text) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        int[] pixels = new int[240 * 240];
        // Pixel index i maps to column i % 240 and row i / 240, so i = 241 is (1, 1). Set modules
        // become opaque black and the rest opaque white.
        for (int i = 0; i < pixels.length; i++) pixels[i] = matrix.get(i % 240, i / 240) ? 0xFF000000 : 0xFFFFFFFF;
        Bitmap frame = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        frame.setPixels(pixels, 0, 240, 0, 0, 240, 240);
        return frame;
    }

    private static void show(HHScanAct scan, String text) throws WriterException {
        // The fragment sits in the scan layout under hh_scan_capture; its onPreviewFrame is given
        // the bitmap in place of a camera frame.
        CaptureFragment capture = (CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.hh_scan_capture);
        capture.onPreviewFrame(frame(text));
    }

    private static String result(HHScanAct scan) {
        return ((TextView) scan.findViewById(R.id.hh_scan_result)).getText().toString();
    }

    @Test
    public void scanningTheComputersCodeJoinsItToTheOrderForTheReply() throws WriterException {
        Accounts.Doctor doctor = rule.login("13710140601", "金医生");
        Orders.Order order = rule.server.orders.add(rule.server.accounts.addDoctor("13710140603", "pw", "许医生"), doctor, "张伟");
        // openPage gives the code a computer page would show. Scanning it must tie that page to
        // this doctor, this order and the reply use that pcReply stands for.
        String page = rule.server.scans.openPage();
        HHScanAct scan = open(order.orderid, HHScanParam.HHScanType.pcReply, "电脑端回复", "请用手机扫描电脑网页上的二维码");
        assertEquals("请用手机扫描电脑网页上的二维码", ((TextView) scan.findViewById(R.id.hh_scan_notify)).getText().toString());
        show(scan, page);

        await(() -> "扫描成功，请在电脑端继续操作".equals(result(scan)));
        assertEquals(RESULT_OK, shadowOf(scan).getResultCode());
        Scans.WebPage joined = rule.server.scans.pages.get(page);
        assertEquals(doctor.doctorid + " " + order.orderid + " reply", joined.doctorid + " " + joined.orderId + " " + joined.use);
    }

    @Test
    public void aCodeOfNoOpenPageShowsTheServersMessage() throws WriterException {
        Accounts.Doctor doctor = rule.login("13710140602", "魏医生");
        Orders.Order order = rule.server.orders.add(doctor, rule.server.accounts.addDoctor("13710140604", "pw", "许医生"), "张伟");
        HHScanAct scan = open(order.orderid, HHScanParam.HHScanType.print, "打印", null);
        // A random UUID matches no open page, so the server's message is shown and the result
        // stays 0, which is RESULT_CANCELED.
        show(scan, UUID.randomUUID().toString());
        await(() -> "二维码已失效，请刷新电脑网页".equals(result(scan)));
        assertEquals(0, shadowOf(scan).getResultCode());
    }
}
