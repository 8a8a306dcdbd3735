/*
 * Shows one url in a WebView under a toolbar whose title, subtitle and logo come from the extras
 * HHBrowser puts in. The WebView clients are set in initView and the url is loaded in initData. A
 * progress bar follows loading and hides once it reaches 100. The page's own title fills the
 * toolbar only when no title extra was given.
 */
package pacs.app.galmenix.com.browser;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.uikit.HHCommonUI;

/**
 * The app's web page screen; the page's own title shows when none is given.
 */
public class HHBrowserAct extends HHActivity {
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.webview_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_hhbrowser;
    }

    @Override
    protected void initView() {
        initActionBar(mToolbar);
        HHCommonUI.configWeb(mWebView);
        // Declared final so the chrome client below can check it each time the page reports a
        // title.
        final String title = getIntent().getStringExtra(HHBrowser.TITLE);
        if (!TextUtils.isEmpty(title)) setTitle(title);
        // A missing subtitle extra passes null, which leaves the toolbar without a subtitle.
        mToolbar.setSubtitle(getIntent().getStringExtra(HHBrowser.SUBTITLE));
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Progress runs from 0 to 100; for example, 40 shows the bar at 40, and 100 hides
                // it until the next load reports less.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) setTitle(pageTitle);
            }
        });
        String icon = getIntent().getStringExtra(HHBrowser.ICON);
        if (!TextUtils.isEmpty(icon)) {
            ImageLoader.getInstance().loadImage(icon, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // The image arrives asynchronously, so the null check skips the logo when the
                    // toolbar field has been cleared by then.
                    if (mToolbar != null) mToolbar.setLogo(new BitmapDrawable(getResources(), loadedImage));
                }
            });
        }
    }

    @Override
    protected void initData() {
        mWebView.loadUrl(getIntent().getStringExtra(HHBrowser.URL));
    }

    @Override
    public void onBackPressed() {
        // Back steps through the pages visited in the WebView and closes the screen only from the
        // first page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
