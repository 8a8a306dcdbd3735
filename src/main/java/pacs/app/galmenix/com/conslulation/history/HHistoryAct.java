/*
 * Hosts one HHistoryFragment tab for each HHGroup returned by HHGroup.historyTypes, chosen by the
 * "bingliben" boolean extra, in a scrollable tab strip over a ViewPager. The "index" extra picks
 * the starting tab. Any child activity that returns RESULT_OK closes this screen too.
 */
package pacs.app.galmenix.com.conslulation.history;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.constants.HHGroup;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.uikit.adapter.HHFragmentAdapter;

public class HHistoryAct extends HHActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    @Override
    protected void initView() {
        initActionBar(mToolbar);
        setupViewPager(mViewPager);
        // The tabs are filled from the adapter built in setupViewPager, using each group's title.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        disableSwipe();
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_hhistory;
    }

    protected void setupViewPager(ViewPager viewPager) {
        HHFragmentAdapter adapter = new HHFragmentAdapter(getSupportFragmentManager());
        for (HHGroup type : HHGroup.historyTypes(getIntent().getBooleanExtra("bingliben", false))) {
            HHistoryFragment fragment = HHistoryFragment.newInstance(type);
            adapter.addFragment(fragment, type.getGroupTitle());
        }
        viewPager.setAdapter(adapter);
        // ViewPager clamps an index past the last page to the last tab; the default 0 opens the
        // first tab.
        viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
