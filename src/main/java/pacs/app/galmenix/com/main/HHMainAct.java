/*
 * Builds the main screen once in onCreate: it registers itself with HHMainHelp, fills a view pager
 * with four tab fragments kept alive off screen, and gives the first tab a custom layout that
 * holds the unread dot. It then starts the version check, the news notice and the automatic
 * call-account login, each answering through a callback. A new intent flagged for auto update
 * posts a reload event to the consultation list, and back exits the app instead of only closing
 * this screen.
 */
package pacs.app.galmenix.com.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.galmenix.com.hhsdk.datacontroller.HHNewsDataController;
import app.galmenix.com.hhsdk.datacontroller.HHVersionDataController;

import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.application.HHPacsConfig;
import pacs.app.galmenix.com.application.HHRouteKeys;
import pacs.app.galmenix.com.avchat.trtc.tim.HHRtcAccount;
import pacs.app.galmenix.com.conslulation.HHConsulationFragment;
import pacs.app.galmenix.com.conslulation.event.HHListEvent;
import pacs.app.galmenix.com.conslulation.event.HHListEventType;
import pacs.app.galmenix.com.find.FindFragment;
import pacs.app.galmenix.com.patient.PatientHomeFragment;
import pacs.app.galmenix.com.uikit.HHBindActivity;
import pacs.app.galmenix.com.uikit.adapter.HHFragmentAdapter;
import pacs.app.galmenix.com.user.HHUserFragment;

/**
 * The main screen: consultations, patients, discover and the user's own tab in a pager.
 */
public class HHMainAct extends HHBindActivity {
    private TabLayout mTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hhmain);
        HHPacsConfig.main();
        // Registered before the tabs exist; showUnRead returns early until the first tab has its
        // custom view.
        HHMainHelp.bindMain(this);
        ViewPager pager = findViewById(R.id.main_pager);
        mTabs = findViewById(R.id.main_tabs);
        HHFragmentAdapter adapter = new HHFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(HHConsulationFragment.newInstance(), getString(R.string.hh_main_tab_consulation));
        adapter.addFragment(PatientHomeFragment.Companion.create(), getString(R.string.hh_main_tab_patient));
        adapter.addFragment(FindFragment.Companion.create(), getString(R.string.hh_main_tab_find));
        adapter.addFragment(HHUserFragment.newInstance(), getString(R.string.hh_main_tab_user));
        // With four pages the limit is 3, so no tab fragment is destroyed when switching.
        pager.setOffscreenPageLimit(adapter.getCount() - 1);
        pager.setAdapter(adapter);
        mTabs.setupWithViewPager(pager);
        TabLayout.Tab first = mTabs.getTabAt(0);
        if (first != null) first.setCustomView(R.layout.hh_main_tab);
        checkVersion();
        showNews();
        HHRtcAccount.Companion.autoLogin(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new extras.
        setIntent(intent);
        if (intent.getBooleanExtra(HHRouteKeys.AUTO_UPDATE, false)) {
            EventBus.getDefault().post(new HHListEvent(HHListEventType.Reload, null));
        }
    }

    private void checkVersion() {
        new HHVersionDataController(this).checkVersion((canUpdate, model) -> {
            // The answer can arrive after the screen started finishing, when no dialog should be
            // shown.
            if (canUpdate && !isFinishing()) HHAppUtils.upgradeNotify(this, model);
        });
    }

    private void showNews() {
        new HHNewsDataController(this).getNews(model -> {
            if (model != null && !TextUtils.isEmpty(model.content) && !isFinishing()) {
                HHAppUtils.alertNotify(this, model.content);
            }
        });
    }

    void showUnRead(boolean show) {
        TabLayout.Tab tab = mTabs.getTabAt(0);
        // The dot exists only in the first tab's custom layout.
        if (tab == null || tab.getCustomView() == null) return;
        tab.getCustomView().findViewById(R.id.main_tab_dot).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        HHAppUtils.exitApp(this);
    }
}
