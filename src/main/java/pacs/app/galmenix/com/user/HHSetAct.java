/*
 * Shows the settings list and acts on its rows. Taps route to password, feedback, about, a phone
 * call or a notice, and the image and ad switches are written back through onSet. getSetListData
 * rebuilds the whole list each time a state label changes. initData builds it with a placeholder
 * cache label and starts HHCacheSizeTask, whose result replaces that label through updateState.
 * Clearing the cache runs HHClearTask behind a progress dialog and then resets the label; no data
 * controller is used.
 */
package pacs.app.galmenix.com.user;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.expert.AdBannerConfig;
import pacs.app.galmenix.com.media.image.HHImageConfig;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;
import pacs.app.galmenix.com.user.adapter.HHSetAdapter;
import pacs.app.galmenix.com.user.adapter.HHUserHomeAdapter;
import pacs.app.galmenix.com.user.config.HHUserItemType;
import pacs.app.galmenix.com.user.more.HHAboutAct;
import pacs.app.galmenix.com.user.viewModel.HHUserHomeItem;
import pacs.app.galmenix.com.user.viewModel.HHUserHomeSetion;

public class HHSetAct extends HHRecyclerAct<HHSetAdapter, HHDataController> implements
        HHUserHomeAdapter.OnUserSetting {
    @Override
    protected void initView() {
        super.initView();
        mRecyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
        // Pull-to-refresh is switched off, so the list changes only through updateState.
        mSwipeRefreshLayout.setEnabled(false);
    }

    @Override
    protected void onItemClick(int position) {
        // Each row is a section entry whose t holds the item. Entries built with the header
        // constructor carry no item, so the null check drops taps on them.
        HHUserHomeItem item = ((HHUserHomeSetion) mAdapter.getItem(position)).t;
        if (item == null) return;
        switch (item.type) {
            case password:
                HHUserRoute.password(this);
                break;
            case feedback:
                HHUserRoute.feedback(this);
                break;
            case cache:
                // A new task starts on each tap, and the cache row label is set to 0.0M once it
                // completes.
                new HHClearTask(this).execute();
                break;
            case about:
                about();
                break;
            case service:
                HHAppUtils.call(this, "4000000000");
                break;
            case removeAccount:
                HHAppUtils.alertNotify(this, getString(R.string.hh_remove_account_tip));
                break;
        }
    }

    @Override
    public void onRefresh() {
        Logger.e("onrefresh");
    }

    @Override
    protected void initData() {
        super.initData();
        // The cache row shows this placeholder text until HHCacheSizeTask calls updateState with
        // the measured size.
        HHSetAdapter adapter = new HHSetAdapter(getSetListData("计算中"), this);
        setAdapter(adapter);
        loadCacheSize();
    }

    /**
     * Builds the full settings list, and state is used only on the cache row. Switch rows read
     * their stored values on every call, so a rebuild after a change picks up the current
     * settings. Entries made with (true, "") are empty header entries that split the rows into
     * groups.
     */
    private ArrayList<HHUserHomeSetion> getSetListData(String state) {
        ArrayList<HHUserHomeSetion> result = new ArrayList<HHUserHomeSetion>();
        result.add(new HHUserHomeSetion(true, ""));
        HHUserHomeItem compress = new HHUserHomeItem(getString(R.string.hh_set_clear), HHUserItemType.cache);
        compress.state = state;
        result.add(new HHUserHomeSetion(compress));
        HHUserHomeItem hd = new HHUserHomeItem(getString(R.string.hh_set_image_org), HHUserItemType.image);
        // The switch stands for original-size images, so it is the inverse of the compression
        // flag: when compress returns true, the switch shows off.
        hd.openSwitch = !HHImageConfig.compress(this);
        result.add(new HHUserHomeSetion(hd));
        HHUserHomeItem ad = new HHUserHomeItem(getString(R.string.hh_set_ad), HHUserItemType.ad);
        ad.openSwitch = !AdBannerConfig.Companion.isHideAdBanner();
        result.add(new HHUserHomeSetion(ad));
        result.add(new HHUserHomeSetion(true, ""));
        result.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_set_feedback), HHUserItemType.feedback)));
        result.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_set_password), HHUserItemType.password)));
        result.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_connect_service), HHUserItemType.service)));
        result.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_remove_account), HHUserItemType.removeAccount)));
        result.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_set_about), HHUserItemType.about)));
        result.add(new HHUserHomeSetion(true, ""));
        return result;
    }

    /**
     * Replaces the adapter data with a freshly built list rather than editing the cache row in
     * place, so every row is recreated.
     */
    public void updateState(String state) {
        mAdapter.setNewData(getSetListData(state));
    }

    private void about() {
        Intent intent = new Intent(this, HHAboutAct.class);
        startActivity(intent);
    }

    @Override
    protected HHDataController createDataController() {
        // Returns null because this screen loads nothing through a data controller.
        return null;
    }

    private void loadCacheSize() {
        new HHCacheSizeTask(this).execute();
    }

    @Override
    public void onSet(boolean open, HHUserHomeItem item) {
        switch (item.type) {
            case image:
                HHImageConfig.setCompress(this, !open);
                break;
            case ad:
                if (open) {
                    AdBannerConfig.Companion.showAdBanner();
                } else {
                    AdBannerConfig.Companion.hideAdBanner();
                }
                break;
        }
    }

    /**
     * Clears the cache off the main thread. onPreExecute and onPostExecute run on the main thread,
     * so the progress dialog and tips are shown there. The returned Integer is always 0 and is not
     * read.
     */
    private class HHClearTask extends AsyncTask<Void, Integer, Integer> {
        private final Context mContext;

        HHClearTask(Context context) {
            this.mContext = context;
        }

        @Override
        protected void onPreExecute() {
            showProgress(null);
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            HHAppUtils.clearCache(mContext);
            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            dismissProgress();
            successTips(getString(R.string.hh_clear_cache_success));
            // The label is reset directly instead of measuring the cache again.
            updateState("0.0M");
        }
    }

    /**
     * Measures the cache size off the main thread and hands the label to updateState. If
     * getCacheSize throws, mCacheSize stays empty and the cache row shows no size.
     */
    private class HHCacheSizeTask extends AsyncTask<Void, Integer, Integer> {
        private final Context mContext;
        private String mCacheSize = "";

        HHCacheSizeTask(Context context) {
            this.mContext = context;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            try {
                // The size is taken as whole megabytes with .0M appended, so a result of 12
                // becomes 12.0M.
                mCacheSize = HHAppUtils.getCacheSize(mContext) + ".0M";
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            updateState(mCacheSize);
        }
    }
}
