/*
 * Checks that the coupon list opened from the me tab puts usable coupons before the unusable
 * section. The tall screen qualifier lets every row lay out, so the whole list's text can be read
 * at once. Dates are set relative to today, so expiry does not depend on when the test runs.
 */
package pacs.app.galmenix.com.coupon;

import static org.junit.Assert.assertTrue;
import static standin.StandInRule.await;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import pacs.app.galmenix.com.main.HHMainAct;
import standin.Accounts;
import standin.Screens;
import standin.StandInRule;

/**
 * My coupons, from the me tab: usable ones first, then the ones that cannot be used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HHCouponListActTest {
    @Rule
    public final StandInRule rule = new StandInRule();

    @Test
    public void meTabOpensMyCouponsWithTheUsableOnesFirst() {
        Accounts.Doctor doctor = rule.login("13713000011", "孙医生");
        LocalDate today = LocalDate.now();
        // This coupon ended yesterday, so it belongs in the unusable section.
        rule.server.coupons.add(doctor, "过期券", "满100可用", 10, today.minusDays(30), today.minusDays(1));
        // Valid from yesterday to a month ahead, so it is usable today.
        rule.server.coupons.add(doctor, "会诊立减", "会诊费满200可用", 20, today.minusDays(1), today.plusDays(30));

        HHMainAct main = Screens.fromMeTab("我的优惠券");
        HHCouponListAct coupons = Screens.openNext(main, HHCouponListAct.class);
        // The expired coupon comes last, so once it is shown the whole list has been bound.
        await(() -> Screens.text(coupons.getWindow().getDecorView()).contains("过期券"));
        String shown = Screens.text(coupons.getWindow().getDecorView());
        assertTrue(shown, shown.indexOf("会诊立减") < shown.indexOf("不可用的优惠券")
                && shown.indexOf("不可用的优惠券") < shown.indexOf("过期券"));
        // The amount 20 is shown as "20.0", and the start date uses dots; e.g. 2024-05-01 becomes
        // 2024.05.01.
        assertTrue(shown, shown.contains("20.0\n会诊立减\n使用条件：会诊费满200可用\n有效期：" + today.minusDays(1).toString().replace('-', '.')));
        assertTrue(shown, shown.contains("过期券\n使用条件：满100可用\n不可使用"));
    }
}
