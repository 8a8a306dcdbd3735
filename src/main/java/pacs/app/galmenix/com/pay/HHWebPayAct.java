/*
 * Shows a payment page in a WebView and turns its end signal into the activity result. The result
 * is RESULT_OK when the page reports success. It is RESULT_CANCELED on any other end signal, on
 * back with no history left, or on the toolbar home button. The end signal is a URL or page title
 * that starts with quit; success means it also ends with success. initData loads the web_url extra
 * with the common query parameters appended.
 */
package pacs.app.galmenix.com.pay;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import app.galmenix.com.hhsdk.net.HHUrl;

import butterknife.BindView;

import com.orhanobut.logger.Logger;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHWebPayAct extends HHActivity {

    private static final String QUICT = "quit";
    private static final String SUCCESS = "success";

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.webview_progressbar)
    ProgressBar progressBar;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_hhweb_pay;
    }

    @Override
    protected void initView() {
        setTitle(R.string.hh_loading);
        initActionBar(mToolbar);

        HHCommonUI.configWeb(mWebView);
        mWebView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // A quit URL finishes the activity either way. Returning false hands it back to
                // the WebView, but finish has already been called.
                if (url.startsWith(QUICT)) {//支付结束回调
                    if (url.endsWith(SUCCESS)) {
                        payFinish();
                    } else {
                        cancelPay();
                    }
                    return false;
                }
                // Strings URLUtil rejects, such as custom schemes, are handed back to the WebView.
                // Valid ones are loaded here so the progress bar shows.
                if (!URLUtil.isValidUrl(url)) return false;

                progressBar.setVisibility(View.VISIBLE);
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                progressBar.setProgress(newProgress);
                if(newProgress == 100) {
                    progressBar.setVisibility(View.INVISIBLE);
                }else{
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                HHWebPayAct.this.setTitle(s);
                // The title can also carry the end signal, but only quit ending in success acts
                // here; other titles never cancel.
                payFinish(s);
            }
        });
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("web_url");
        if (url != null) {
            // The parameters are joined with & when the URL already has a query and with ?
            // otherwise, so a URL ending in ?a=1 gets &params. A missing extra loads nothing.
            String quest = HHUrl.commonParams(null);
            if(url.contains("?")) {
                url = url + "&" + quest;
            }else{
                url = url + "?" + quest;
            }
            Logger.e("url ---->" + url);
            mWebView.loadUrl(url);
        }
    }

    // 支付回调跳转
    private void payFinish(String title) {
        if (!TextUtils.isEmpty(title) && title.startsWith(QUICT) && title.endsWith(SUCCESS)) {
            payFinish();
        }
    }

    // 完成支付
    private void payFinish() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history first and cancels only when none is left. Other keys
        // return false without calling super.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            if(mWebView.canGoBack()) {
                mWebView.goBack();
                return false;
            }else{
                cancelPay();
                return true;
            }
        }
        return false;
    }

    // 取消支付
    private void cancelPay() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            cancelPay();
            return true;
        }
        return false;
    }
}
