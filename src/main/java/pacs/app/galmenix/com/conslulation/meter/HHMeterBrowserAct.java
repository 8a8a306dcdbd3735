package pacs.app.galmenix.com.conslulation.meter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import java.io.Serializable;
import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHBindActivity;
import pacs.app.galmenix.com.uikit.HHCommonUI;

/**
 * Pages through web documents ("meters": meters or case pages, each an HHCaseImageModel whose
 * imageurl is the page), opening at "index". The title shows the page's description and place.
 */
public class HHMeterBrowserAct extends HHBindActivity implements ViewPager.OnPageChangeListener {

    private ArrayList<HHCaseImageModel> mMeters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hhmeter_browser);
        initActionBar((Toolbar) findViewById(R.id.toolbar));
        Serializable data = getIntent().getSerializableExtra("meters");
        if (data instanceof ArrayList) {
            mMeters = (ArrayList<HHCaseImageModel>) data;
        }
        int index = getIntent().getIntExtra("index", 0);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new MeterAdapter());
        pager.addOnPageChangeListener(this);
        if (index >= 0 && index < mMeters.size()) {
            pager.setCurrentItem(index, false);
        }
        onPageSelected(pager.getCurrentItem());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position < 0 || position >= mMeters.size()) return;
        String desc = mMeters.get(position).imagedesc;
        String place = (position + 1) + "/" + mMeters.size();
        setTitle(TextUtils.isEmpty(desc) ? place : desc + " (" + place + ")");
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private class MeterAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mMeters.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            WebView webView = new WebView(container.getContext());
            HHCommonUI.configWeb(webView);
            webView.setWebViewClient(new WebViewClient());
            String url = mMeters.get(position).imageurl;
            if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
            container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return webView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            WebView webView = (WebView) object;
            container.removeView(webView);
            webView.destroy();
        }
    }
}
