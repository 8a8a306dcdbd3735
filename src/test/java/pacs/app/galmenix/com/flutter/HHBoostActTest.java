/*
 * Checks that the me tab's 临床招募 entry opens HHBoostAct on the Flutter route mainPage, with the
 * logged-in doctor's id as its doctorId parameter. It also checks that a native push named
 * createClinical through FlutterBoost's delegate opens CreateClinicalAct, which then lists the
 * project seeded on the server.
 */
package pacs.app.galmenix.com.flutter;

import static org.junit.Assert.assertEquals;
import static standin.StandInRule.await;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import pacs.app.galmenix.com.find.CreateClinicalAct;
import pacs.app.galmenix.com.main.HHMainAct;
import standin.Accounts;
import standin.Screens;
import standin.StandInRule;

/**
 * The clinical-recruit page (a Flutter page) from the me tab, and the native screen it pushes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HHBoostActTest {
    @Rule
    public final StandInRule rule = new StandInRule();

    @Test
    public void theRecruitPageOpensFromTheMeTabAndPushesTheCreateClinicalScreen() {
        Accounts.Doctor doctor = rule.login("13713000051", "冯医生");
        // The project seeded here is what the native screen pushed later must show.
        rule.server.projects.add("recruit", "胶质瘤新药招募", "肿瘤医院").brief = "复发胶质瘤";
        HHMainAct main = Screens.fromMeTab("临床招募");
        HHBoostAct page = Screens.openNext(main, HHBoostAct.class);
        // The route name and its parameters are what the Flutter page is opened with.
        assertEquals("mainPage", page.getUrl());
        assertEquals(doctor.doctorid, page.getUrlParams().get("doctorId"));

        // Pushes the native route through the delegate as the Flutter page would; the page name
        // createClinical selects the screen.
        FlutterBoost.instance().delegate().pushNativeRoute(new FlutterBoostRouteOptions.Builder()
                .pageName("createClinical").arguments(new HashMap<>()).build());
        CreateClinicalAct create = Screens.openNext(page, CreateClinicalAct.class);
        // The list loads asynchronously, so the test waits for the project's title and brief on
        // consecutive lines.
        await(() -> Screens.text(create.getWindow().getDecorView()).contains("胶质瘤新药招募\n复发胶质瘤"));
    }
}
