package pacs.app.galmenix.com.conslulation.meter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent;
import pacs.app.galmenix.com.uikit.HHBindActivity;
import pacs.app.galmenix.com.uikit.HHCommonUI;

/**
 * Fills in a meter (a web form at "url"). The page reads the earlier answer through
 * HHMeter.content() and hands the new one to HHMeter.save(content); the form row is then updated
 * through HHCreateEvent(url, content).
 */
public class HHEditMeterAct extends HHBindActivity {

    private static final String JS_NAME = "HHMeter";

    private WebView mWebView;
    private String mUrl;
    private String mContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hhbrowser);
        initActionBar((Toolbar) findViewById(R.id.toolbar));
        mUrl = getIntent().getStringExtra("url");
        mContent = getIntent().getStringExtra("content");

        ProgressBar progressBar = findViewById(R.id.webview_progressbar);
        mWebView = findViewById(R.id.webView);
        HHCommonUI.configWeb(mWebView);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        mWebView.addJavascriptInterface(new MeterBridge(), JS_NAME);
        if (!TextUtils.isEmpty(mUrl)) mWebView.loadUrl(mUrl);
    }

    private void save(String content) {
        EventBus.getDefault().post(new HHCreateEvent(mUrl, content));
        finish();
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private class MeterBridge {
        @JavascriptInterface
        public String content() {
            return mContent == null ? "" : mContent;
        }

        @JavascriptInterface
        public void save(String content) {
            runOnUiThread(() -> HHEditMeterAct.this.save(content));
        }
    }
}
