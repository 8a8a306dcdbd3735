package pacs.app.galmenix.com.pathology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.settle;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import pacs.app.galmenix.com.R;
import standin.Accounts;
import standin.Screens;
import standin.StandInRule;

/**
 * The pathology list, a case's slides and the slide's map, from the me tab and from a consultation.
 */
@RunWith(RobolectricTestRunner.class)
public class HHPathologyTest {
    @Rule
    public final StandInRule rule = new StandInRule();

    private static RecyclerView loadedList(android.app.Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        settle(() -> list.getAdapter() != null);
        // Robolectric does not lay views out by itself; without this pass
        // `findViewHolderForAdapterPosition` returns null, and 1080×1920 is tall enough for every
        // row checked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void myPathologyGoesFromTheCasesToASlidesMapOnTheServerSetting() throws Exception {
        Accounts.Doctor doctor = rule.login("13712000011", "林医生");
        rule.server.dicom.addPathology("P2024-001 胃窦活检", doctor.hospitalid, doctor.hospital, null, "HE 1", "HE 2");
        // A case from another hospital, which the doctor's own list leaves out, hence a count of
        // 1.
        rule.server.dicom.addPathology("P2024-002 其他医院", "2", "第二人民医院", null, "HE 1");

        HHPathologyHomeAct home = Screens.openNext(Screens.fromMeTab("我的病理"), HHPathologyHomeAct.class);
        RecyclerView cases = loadedList(home);
        // Opened from the me tab, the list is titled with the logged-in doctor's hospital.
        assertEquals(doctor.hospital, home.getTitle().toString());
        assertEquals(1, cases.getAdapter().getItemCount());
        assertEquals("P2024-001 胃窦活检", name(cases, 0));

        cases.findViewHolderForAdapterPosition(0).itemView.performClick();
        HHPathologyDetailAct detail = Screens.openNext(home, HHPathologyDetailAct.class);
        RecyclerView slides = loadedList(detail);
        assertEquals("P2024-001 胃窦活检", detail.getTitle().toString());
        assertEquals(2, slides.getAdapter().getItemCount());
        assertEquals("HE 2", name(slides, 1));

        slides.findViewHolderForAdapterPosition(1).itemView.performClick();
        HHPathologyMapAct map = Screens.openNext(detail, HHPathologyMapAct.class);
        Uri page = Uri.parse(shadowOf((WebView) map.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(page.toString().startsWith(rule.server.url() + "/pathology/viewer?para="));
        // The parameter is Base64 of URL-encoded JSON, so it is decoded in reverse order: Base64
        // first, then URL decoding.
        String json = URLDecoder.decode(new String(Base64.decode(page.getQueryParameter("para"), Base64.DEFAULT), StandardCharsets.UTF_8), "UTF-8");
        JsonObject slide = JsonParser.parseString(json).getAsJsonObject();
        // The slide path joins the case name and slide name with a slash.
        assertEquals("P2024-001 胃窦活检/HE 2", slide.get("path").getAsString());
        assertEquals(256, slide.get("tileSize").getAsInt());
        // the page the server returns for it names the slide
        String html = new String(new URL(page.toString()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<title>HE 2</title>") && html.contains("P2024-001 胃窦活检"));
    }

    @Test
    public void aConsultationsPathologyIsFoundByItsOrder() {
        Accounts.Doctor doctor = rule.login("13712000012", "郑医生");
        // The only case carrying order 7002, and it belongs to another hospital.
        rule.server.dicom.addPathology("P2024-003 会诊切片", "2", "第二人民医院", "7002", "HE 1");
        // The doctor's own case has no order, so listing by order leaves it out even though it
        // matches the doctor's hospital.
        rule.server.dicom.addPathology("P2024-001 胃窦活检", doctor.hospitalid, doctor.hospital, null, "HE 1");

        // the extras HHConsulationRoute.forward2Pathology puts in from the detail header
        Intent intent = new Intent().setClassName("pacs.app.galmenix.com", HHPathologyHomeAct.class.getName())
                .putExtra(HHPathologyConstants.ORDERID, "7002");
        HHPathologyHomeAct home = Screens.open(intent);
        RecyclerView cases = loadedList(home);
        assertEquals(1, cases.getAdapter().getItemCount());
        assertEquals("P2024-003 会诊切片", name(cases, 0));
    }
}
