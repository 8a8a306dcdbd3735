/*
 * Drives SelectOrderAct under Robolectric against the server that StandInRule runs. A PDF written
 * to the app's cache is handed over through a VIEW intent, and the screen lists each consultation
 * the logged-in doctor takes part in. It refuses to send before one is picked, then uploads the
 * file and posts it as a file message into the picked order, which the test reads back from the
 * server's own records.
 */
package pacs.app.galmenix.com.conslulation.pdf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.Screens.texts;
import static standin.StandInRule.await;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import pacs.app.galmenix.com.R;
import standin.Accounts;
import standin.Orders;
import standin.StandInRule;

/**
 * A PDF opened from another app is sent into one of the doctor's open orders.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectOrderActTest {
    @Rule
    public final StandInRule rule = new StandInRule();

    @Test
    public void pdfFromAnotherAppIsUploadedAndSentToThePickedOrder() throws Exception {
        Accounts.Doctor me = rule.login("13710600001", "王医生");
        Accounts.Doctor expert = rule.server.accounts.addDoctor("13710600002", "pw", "李主任");
        // Both orders include the logged-in doctor, one of them through a video order, so the list
        // is expected to hold exactly two rows, each named by its patient.
        Orders.Order mine = rule.server.orders.add(me, expert, "张伟");
        rule.server.orders.video(expert, me, "陈静");
        Application app = RuntimeEnvironment.getApplication();
        byte[] pdf = "%PDF-1.4 检查报告".getBytes(StandardCharsets.UTF_8);
        File file = new File(app.getCacheDir(), "report.pdf");
        Files.write(file.toPath(), pdf);

        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/pdf");
        // Resolving the intent proves the manifest routes a PDF view to this screen, the way it
        // would arrive from another app.
        assertEquals(SelectOrderAct.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        Activity select = Robolectric.buildActivity(SelectOrderAct.class, view).setup().get();
        RecyclerView list = select.findViewById(R.id.recycler);
        await(() -> list.getChildCount() == 2);
        assertTrue(texts(list).containsAll(Arrays.asList("张伟", "陈静")));
        // with no order picked, send asks for one first
        select.findViewById(R.id.send).performClick();
        assertEquals("请选择会诊", ShadowToast.getTextOfLatestToast());
        // The first row must be the order held in mine, since the sent message is looked for
        // there.
        list.getChildAt(0).performClick();
        select.findViewById(R.id.send).performClick();

        await(select::isFinishing);
        assertEquals("文件已发送", ShadowToast.getTextOfLatestToast());
        Orders.Ask sent = mine.orderaskList.get(0);
        assertEquals("file", sent.contentType);
        assertTrue(sent.commentsExtends.contains("report.pdf"));
        String address = sent.caseImageList.get(0).imageurl; // the uploaded file's download address
        // The key is everything after the 9 characters of "file_key=", up to the end of the
        // address; the stored bytes must match the written ones exactly.
        assertArrayEquals(pdf, rule.server.media.file(address.substring(address.indexOf("file_key=") + 9)).bytes);
    }
}
