/*
 * Displays a pathology detail in a web viewer: the detail model passed by the detail screen is
 * turned into a query parameter on the viewer URL and loaded into the WebView, with a bar showing
 * page progress.
 */
package pacs.app.galmenix.com.pathology;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import app.galmenix.com.hhsdk.utils.HHStringUtils;

import butterknife.BindView;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.net.URLEncoder;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.pathology.model.HHPDetailModel;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHPathologyMapAct extends HHActivity {

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.webview_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void initView() {
        initActionBar(mToolbar);
        disableSwipe();
        HHCommonUI.configWeb(mWebView);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // The bar stays visible until loading reaches 100 and is shown again when a new
                // load starts.
                if(newProgress == 100){
                    progressBar.setVisibility(View.INVISIBLE);
                }else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        HHPDetailModel model = (HHPDetailModel) getIntent().getSerializableExtra("data");
        try {
            // The model is serialized with Gson, URL-encoded as UTF-8, then passed through base64
            // before being appended as para; any exception is swallowed, which leaves the WebView
            // blank.
            String para = HHPathologyConstants.getMapUrl(HHStringUtils.base64(URLEncoder.encode(new Gson().toJson(model), "UTF-8")));
            Logger.e(para);
            if(!TextUtils.isEmpty(para)) mWebView.loadUrl(para);
        } catch (Exception e) {
        }
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_hhpathology_map;
    }
}
