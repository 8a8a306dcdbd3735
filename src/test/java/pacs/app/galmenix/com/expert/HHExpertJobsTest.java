/*
 * Drives the screens for choosing and inviting experts under Robolectric, against the server held
 * by the rule. Each test seeds doctors, departments and orders on rule.server and opens a screen.
 * It then clicks rows found by their text and follows each started Intent with openNext, next and
 * open into the next screen. await polls until asynchronous loads reach the views, so assertions
 * run only after the server's answers arrive. The setup puts li under 胸外科 and zhao under 心内科, the
 * split that the department and search checks depend on.
 */
package pacs.app.galmenix.com.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.back;
import static standin.Screens.next;
import static standin.Screens.open;
import static standin.Screens.openNext;
import static standin.Screens.row;
import static standin.Screens.search;
import static standin.Screens.tap;
import static standin.Screens.texts;
import static standin.Screens.type;
import static standin.StandInRule.await;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.HHCreateAct;
import pacs.app.galmenix.com.conslulation.HHConsulationDetailAct;
import pacs.app.galmenix.com.expert.invite.HHInviteExpertAct;
import pacs.app.galmenix.com.expert.invite.HHInviteHomeAct;
import pacs.app.galmenix.com.expert.invite.data.HHInviteCache;
import pacs.app.galmenix.com.expert.list.HHDepartListAct;
import pacs.app.galmenix.com.expert.list.HHExpertDetailAct;
import pacs.app.galmenix.com.expert.list.HHFindExpertAct;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.expert.search.HHSearchAct;
import pacs.app.galmenix.com.expert.search.HHSearchResultAct;
import pacs.app.galmenix.com.expert.select.HHSelectDepartAct;
import pacs.app.galmenix.com.expert.select.HHSelectExpertAct;
import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.pay.HHPayAct;
import standin.Accounts;
import standin.Experts;
import standin.Orders;
import standin.StandInRule;

/**
 * Choosing an expert for a new consultation: from the consultations tab through the recent
 * experts or the departments, the keyword search, and inviting an expert to an order.
 */
@RunWith(RobolectricTestRunner.class)
public class HHExpertJobsTest {
    /**
     * JUnit builds a new test instance, and so a new rule, for every test method; its server
     * receives the screens' requests.
     */
    @Rule
    public final StandInRule rule = new StandInRule();
    private Accounts.Doctor me, li, zhao;
    private Experts.Dept heart, chest;

    @Before
    public void experts() {
        // The login runs in setup, before any activity in the tests is built.
        me = rule.login("13720100001", "王医生");
        Experts experts = rule.server.experts;
        // dept takes the department name and then its subdepartment names; experts below get one
        // of these through deptList by index.
        heart = experts.dept("心内科", "冠心病", "心律失常");
        chest = experts.dept("胸外科", "肺癌");
        li = rule.server.accounts.addDoctor("13720100002", "pw", "李主任");
        zhao = rule.server.accounts.addDoctor("13720100003", "pw", "赵教授");
        experts.expert(li, chest, chest.deptList.get(0), 300, "normal");
        experts.expert(zhao, heart, heart.deptList.get(1), 500, "normal", "video");
    }

    /**
     * The expert chosen upstream travels to the create form inside the select_expert extra as an
     * HHCheckExpertModel.
     */
    private static String expertOf(Intent create) {
        return ((HHCheckExpertModel) create.getSerializableExtra("select_expert")).expert.name;
    }

    @Test
    public void startsAConsultationWithARecentExpertOrOneOfADepartment() {
        // An existing order between me and li is what puts li among the recent experts on the
        // select screen.
        rule.server.orders.add(me, li, "张伟");
        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        // The first fragment is the consultations tab; its toolbar's create action starts the
        // select screen.
        Fragment tab = main.getSupportFragmentManager().getFragments().get(0);
        ((Toolbar) tab.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.create, 0);
        HHSelectExpertAct select = openNext(main, HHSelectExpertAct.class);

        // Tapping the recent expert opens the create form with an order already tied to li, which
        // is checked against the server's order record.
        row(select.findViewById(R.id.hh_create_recycleview), "李主任").findViewById(R.id.hh_history_expert_text).performClick();
        HHCreateAct form = openNext(select, HHCreateAct.class);
        // The form's header (with the expert) is added once its components have loaded.
        await(() -> form.findViewById(R.id.expert_name) != null
                && "李主任".equals(((TextView) form.findViewById(R.id.expert_name)).getText().toString()));
        // The orderId rides inside the select_expert model, not as an extra of its own.
        String orderId = ((HHCheckExpertModel) form.getIntent().getSerializableExtra("select_expert")).orderId;
        assertEquals(li.doctorid, rule.server.orders.order(orderId).expertid);

        select.findViewById(R.id.hh_select_direciton_btn).performClick();
        HHSelectDepartAct depart = openNext(select, HHSelectDepartAct.class);
        // row fails when no row shows the text, so here it only asserts that 胸外科 is listed before
        // the next button is pressed.
        row(depart.findViewById(R.id.hh_select_depart_recycle), "胸外科");
        depart.findViewById(R.id.hh_select_depart_next_btn).performClick();
        HHDepartListAct departs = openNext(depart, HHDepartListAct.class);
        // The department picked here decides which department the expert list shows first.
        row(departs.findViewById(R.id.recycler), "心内科").performClick();
        HHFindExpertAct find = openNext(departs, HHFindExpertAct.class);
        RecyclerView list = find.findViewById(R.id.recycler);
        row(list, "赵教授");
        // The picked department comes first; with two departments the third button is hidden.
        assertEquals("心内科", ((TextView) find.findViewById(R.id.first)).getText().toString());
        assertEquals(View.GONE, find.findViewById(R.id.third).getVisibility());
        // The second department lists li; going back to the first lists zhao again before he is
        // opened.
        find.findViewById(R.id.second).performClick();
        row(list, "李主任");
        find.findViewById(R.id.first).performClick();
        row(list, "赵教授").performClick();
        HHExpertDetailAct detail = openNext(find, HHExpertDetailAct.class);
        // The bottom menu becomes visible only after the expert's details load, so waiting on it
        // keeps the list read from being empty.
        await(() -> detail.findViewById(R.id.bottom_menu_layout).getVisibility() == View.VISIBLE);
        assertTrue(texts(detail.findViewById(R.id.recycler)).contains("心内科 | 主任医师"));
        detail.findViewById(R.id.consulation).performClick();
        // next returns the started Intent without building its activity, so the extras are checked
        // before open builds the form.
        Intent creating = next(detail);
        assertEquals("赵教授", expertOf(creating));

        // Submitted, its payment left for later: back to the main screen, which closes the
        // screens above it (the choice of the expert and the form).
        HHCreateAct zhaoForm = open(creating);
        // type and tap find views by their hint or label text, so these strings must match the
        // form exactly.
        type(zhaoForm, "请输入患者姓名", "周敏");
        type(zhaoForm, "请输入患者年龄", "52");
        tap(zhaoForm, "男");
        type(zhaoForm, "请简要描述希望专家解决的问题", "胸闷");
        tap(zhaoForm, "提交");
        HHPayAct pay = openNext(zhaoForm, HHPayAct.class);
        // Leaving the payment returns to the form, which then starts the main screen with
        // FLAG_ACTIVITY_CLEAR_TOP.
        pay.onBackPressed();
        back(pay, zhaoForm);
        Intent home = next(zhaoForm);
        assertEquals(HHMainAct.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void searchesExpertsByKeywordFiltersByDepartmentAndKeepsTheKeyword() {
        // 钱主任 joins 心内科 with no subdepartment. Both he and li match the keyword 主任, and only the
        // department filter tells them apart.
        rule.server.experts.expert(rule.server.accounts.addDoctor("13720100004", "pw", "钱主任"), heart, null, 200, "normal");
        HHSelectExpertAct select = Robolectric.buildActivity(HHSelectExpertAct.class).setup().get();
        select.findViewById(R.id.hh_create_search_bar).performClick();
        // The search Intent is kept so that a second search screen can be opened from it later.
        Intent searching = next(select);
        HHSearchAct search = open(searching);
        search(search.findViewById(R.id.edit), "主任");
        HHSearchResultAct result = openNext(search, HHSearchResultAct.class);
        RecyclerView list = result.findViewById(R.id.recycler);
        row(list, "李主任");
        row(list, "钱主任");

        result.findViewById(R.id.depart_layout).performClick();
        // The department picker is a PopupWindow, reached through Robolectric's shadow of the
        // application.
        PopupWindow departs = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row(departs.getContentView().findViewById(R.id.recycler), "心内科").performClick();
        // The filter reloads the list asynchronously; li leaving while 钱主任 stays proves it
        // filtered by 心内科.
        await(() -> !texts(list).contains("李主任") && texts(list).contains("钱主任"));

        // The reopened search screen lists 主任 among its past keywords, and tapping it starts the
        // result screen with the key extra set.
        HHSearchAct again = open(searching);
        row(again.findViewById(R.id.recycler), "主任").performClick();
        assertEquals("主任", next(again).getStringExtra("key"));
    }

    @Test
    public void invitesAnotherExpertToAnOrderItAnswers() {
        // Making me an expert lets the order below name me as its expert, the side whose detail
        // screen offers the invitation.
        rule.server.experts.expert(me, heart, null, 200, "normal");
        Orders.Order order = rule.server.orders.add(li, me, "陈静");
        // The detail screen loads the order by its orderId extra.
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), HHConsulationDetailAct.class).putExtra("orderId", order.orderid);
        HHConsulationDetailAct<?> detail = Robolectric.buildActivity(HHConsulationDetailAct.class, opened).setup().get();
        tap(detail, "邀请专家");
        Intent inviting = next(detail);
        HHInviteHomeAct home = open(inviting);
        // Searching 教授 on the invite home starts the expert list with that keyword.
        search(home.findViewById(R.id.search_bar), "教授");
        Intent listing = next(home);
        HHInviteExpertAct invite = open(listing);
        RecyclerView experts = invite.findViewById(R.id.recycler);
        row(experts, "赵教授");
        // A search that finds nobody leaves no one to invite.
        search(experts, "无此人");
        // The invite button hides once no row remains, so both conditions wait on the same reload.
        await(() -> !texts(experts).contains("赵教授") && !invite.findViewById(R.id.invite).isShown());
        search(experts, "教授");
        row(experts, "赵教授").performClick();
        invite.findViewById(R.id.invite).performClick();
        // The server's order records zhao as answering once the invitation request has been
        // handled.
        await(() -> order.answeredBy(zhao.doctorid));

        // Robolectric does not pass activity results back on its own, so each result is handed
        // down by hand: invite to home, then home to detail.
        await(invite::isFinishing);
        shadowOf(home).receiveResult(listing, shadowOf(invite).getResultCode(), shadowOf(invite).getResultIntent());
        shadowOf(detail).receiveResult(inviting, shadowOf(home).getResultCode(), shadowOf(home).getResultIntent());
        // The discussion reads the invite cache, which must then hold zhao and no one else.
        tap(detail, "讨论");
        assertEquals("[赵教授]", HHInviteCache.getCacheList().toString());
    }
}
