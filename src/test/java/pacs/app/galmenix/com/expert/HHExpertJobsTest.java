package pacs.app.galmenix.com.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.Screens.next;
import static standin.Screens.open;
import static standin.Screens.openNext;
import static standin.Screens.row;
import static standin.Screens.texts;
import static standin.StandInRule.await;

import android.content.Intent;
import android.view.View;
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

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.HHCreateAct;
import pacs.app.galmenix.com.expert.list.HHDepartListAct;
import pacs.app.galmenix.com.expert.list.HHExpertDetailAct;
import pacs.app.galmenix.com.expert.list.HHFindExpertAct;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.expert.select.HHSelectDepartAct;
import pacs.app.galmenix.com.expert.select.HHSelectExpertAct;
import pacs.app.galmenix.com.main.HHMainAct;
import standin.Accounts;
import standin.Experts;
import standin.StandInRule;

/**
 * Choosing an expert for a new consultation: from the consultations tab through the recent
 * experts or the departments, the keyword search, and inviting an expert to an order.
 */
@RunWith(RobolectricTestRunner.class)
public class HHExpertJobsTest {
    @Rule
    public final StandInRule rule = new StandInRule();
    private Accounts.Doctor me, li, zhao;
    private Experts.Dept heart, chest;

    @Before
    public void experts() {
        me = rule.login("13720100001", "王医生");
        Experts experts = rule.server.experts;
        heart = experts.dept("心内科", "冠心病", "心律失常");
        chest = experts.dept("胸外科", "肺癌");
        li = rule.server.accounts.addDoctor("13720100002", "pw", "李主任");
        zhao = rule.server.accounts.addDoctor("13720100003", "pw", "赵教授");
        experts.expert(li, chest, chest.deptList.get(0), 300, "normal");
        experts.expert(zhao, heart, heart.deptList.get(1), 500, "normal", "video");
    }

    private static String expertOf(Intent create) {
        return ((HHCheckExpertModel) create.getSerializableExtra("select_expert")).expert.name;
    }

    @Test
    public void startsAConsultationWithARecentExpertOrOneOfADepartment() {
        rule.server.orders.add(me, li, "张伟");
        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        Fragment tab = main.getSupportFragmentManager().getFragments().get(0);
        ((Toolbar) tab.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.create, 0);
        HHSelectExpertAct select = openNext(main, HHSelectExpertAct.class);

        row(select.findViewById(R.id.hh_create_recycleview), "李主任").findViewById(R.id.hh_history_expert_text).performClick();
        HHCreateAct form = openNext(select, HHCreateAct.class);
        await(() -> "李主任".equals(((TextView) form.findViewById(R.id.expert_name)).getText().toString()));
        String orderId = ((HHCheckExpertModel) form.getIntent().getSerializableExtra("select_expert")).orderId;
        assertEquals(li.doctorid, rule.server.create.pending.get(orderId).expertid);

        select.findViewById(R.id.hh_select_direciton_btn).performClick();
        HHSelectDepartAct depart = openNext(select, HHSelectDepartAct.class);
        row(depart.findViewById(R.id.hh_select_depart_recycle), "胸外科");
        depart.findViewById(R.id.hh_select_depart_next_btn).performClick();
        HHDepartListAct departs = openNext(depart, HHDepartListAct.class);
        row(departs.findViewById(R.id.recycler), "心内科").performClick();
        HHFindExpertAct find = openNext(departs, HHFindExpertAct.class);
        RecyclerView list = find.findViewById(R.id.recycler);
        row(list, "赵教授");
        // The picked department comes first; with two departments the third button is hidden.
        assertEquals("心内科", ((TextView) find.findViewById(R.id.first)).getText().toString());
        assertEquals(View.GONE, find.findViewById(R.id.third).getVisibility());
        row(list, "赵教授").performClick();
        HHExpertDetailAct detail = openNext(find, HHExpertDetailAct.class);
        await(() -> detail.findViewById(R.id.bottom_menu_layout).getVisibility() == View.VISIBLE);
        assertTrue(texts(detail.findViewById(R.id.recycler)).contains("心内科 | 主任医师"));
        detail.findViewById(R.id.consulation).performClick();
        assertEquals("赵教授", expertOf(next(detail)));

        find.findViewById(R.id.second).performClick();
        row(list, "李主任");
    }
}
