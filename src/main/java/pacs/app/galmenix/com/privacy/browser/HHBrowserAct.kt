/*
 * Activity that loads an agreement web page in a WebView. A caller uses browser() to pack title,
 * pid and ref into intent extras. onCreate then sets up the toolbar and WebView, installs the
 * progress, title and SSL callbacks, and finally reads the extras to build the query string and
 * load the page. The optional title is kept in mTitle so that a page-supplied title replaces the
 * window title only when none was passed. Both back and the up arrow step through web history
 * before leaving the activity.
 */
package pacs.app.galmenix.com.privacy.browser

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.app.AlertDialog
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.orhanobut.logger.Logger

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.privacy.utils.HHCommonUI
import pacs.app.galmenix.com.privacy.utils.HHStatusBarHelper

/**
 *  加载声明信息
 */
class HHBrowserAct : AppCompatActivity() {

    private val baseUrl = "https://sec.portal.example/patient_web/agreement/index.html"
    /**
     * Holds the title passed by the caller. When it is null or empty, the page's own title is used
     * instead.
     */
    private var mTitle: String? = null
    private var mWebView: WebView? = null
    private var mProgressBar: ProgressBar? = null

    companion object {

        fun browser(context: Context, title: String?, pid: String, ref: pacs.app.galmenix.com.privacy.config.HHProtocolRef = pacs.app.galmenix.com.privacy.config.HHProtocolRef.D2D) {
            val intent = Intent(context, HHBrowserAct::class.java)
            // A null title is not put in the intent at all. initData then reads null and falls
            // back to the loading text.
            if (title != null) {
                intent.putExtra(pacs.app.galmenix.com.privacy.config.HHRouteKeys.TITLE.key, title)
            }
            intent.putExtra(pacs.app.galmenix.com.privacy.config.HHRouteKeys.PID.key, pid)
            // The ref is stored as its string value, and initData reads it back as a plain string.
            intent.putExtra(pacs.app.galmenix.com.privacy.config.HHRouteKeys.REF.key, ref.value)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hh_privacy_browser_layout)
        initUI()
        // initUI must run first, because initData loads the URL into mWebView, which stays null
        // until initUI finds it.
        initData()
    }

    override fun onBackPressed() {
        // Back steps through the web history first, and the activity closes only when there is no
        // earlier page.
        if (mWebView != null && mWebView!!.canGoBack()) {
            mWebView!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow behaves like back, and it returns true so the event is not handled
        // further.
        if (item.itemId == android.R.id.home) {
            if (mWebView != null && mWebView!!.canGoBack()) {
                mWebView!!.goBack()
            } else {
                finish()
            }
            return true
        }
        return false
    }

    private fun initUI() {
        initActionBar(findViewById<Toolbar>(R.id.toolbar))
        mWebView = findViewById<WebView>(R.id.webView)
        mProgressBar = findViewById<ProgressBar>(R.id.hh_progress)
        // Settings and callbacks are applied here, before initData starts any load.
        HHCommonUI.configWeb(mWebView)
        addWebCallback()
        HHStatusBarHelper.setStatusBarDarkMode(this)
    }

    private fun initActionBar(toolbar: Toolbar?) {
        if (toolbar == null) {
            return
        }
        setSupportActionBar(toolbar)
        this.initActionBar()
    }

    private fun initActionBar() {
        if (supportActionBar == null) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            supportActionBar?.elevation = 0f
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun addWebCallback() {
        mWebView?.run {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    mProgressBar?.progress = newProgress
                    // At 100 the bar is hidden but keeps its space, since it is set to INVISIBLE
                    // rather than GONE. Any lower value, such as 40 on a new navigation, shows it
                    // again.
                    if (newProgress == 100) {
                        mProgressBar?.visibility = View.INVISIBLE
                    } else {
                        mProgressBar?.visibility = View.VISIBLE
                    }
                }

                override fun onReceivedTitle(view: WebView, title: String) {
                    super.onReceivedTitle(view, title)
                    // A title from the caller always wins. For example, with a null title the page
                    // title replaces the initial loading text.
                    if (TextUtils.isEmpty(mTitle)) {
                        this@HHBrowserAct.title = title
                    } else {
                        this@HHBrowserAct.title = mTitle
                    }
                }
            }
        }

        mWebView?.run {
            webViewClient = object : android.webkit.WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return true.apply {
                        // The inner return exits the whole method, so the result is just the
                        // negation of the check. A valid URL returns false and loads in this
                        // WebView, while an invalid one returns true and is not loaded.
                        return !URLUtil.isValidUrl(url)
                    }
                }

                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                    // The user is asked how to handle the certificate error, and the handler stays
                    // pending until a button or the back key resolves it.
                    val builder = AlertDialog.Builder(this@HHBrowserAct)
                    builder.setMessage("ssl证书验证失败")
                    builder.setPositiveButton("继续", object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface?, i: Int) {
                            handler.proceed()
                        }
                    })
                    builder.setNegativeButton("取消", object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface?, i: Int) {
                            handler.cancel()
                        }
                    })
                    builder.setOnKeyListener(object : DialogInterface.OnKeyListener {
                        override fun onKey(dialog: DialogInterface, i: Int, event: KeyEvent): Boolean {
                            // Back on key-up cancels the load and closes the dialog, so pressing
                            // back also resolves the pending handler.
                            if (event.action == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
                                handler.cancel()
                                dialog.dismiss()
                                return true
                            }
                            return false
                        }
                    })
                    val dialog = builder.create()
                    dialog.show()
                }

                override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                    // 加载错误不做处理
                }
            }
        }
    }

    private fun initData() {
        mTitle = intent.getStringExtra(pacs.app.galmenix.com.privacy.config.HHRouteKeys.TITLE.key)
        // This text is shown until onReceivedTitle replaces it with the page title or with mTitle.
        title = if (TextUtils.isEmpty(mTitle)) {
            "加载中"
        } else {
            mTitle
        }
        val pid = intent.getStringExtra(pacs.app.galmenix.com.privacy.config.HHRouteKeys.PID.key)
        val ref = intent.getStringExtra(pacs.app.galmenix.com.privacy.config.HHRouteKeys.REF.key)
        val refParam = HashMap<String, Any>()
        // ref is added only when it is present. An empty map is still passed on when it is
        // missing.
        if (!TextUtils.isEmpty(ref)) {
            refParam["ref"] = ref!!
        }
        // pid may be null if the extra is missing. The result of commonParams is appended after
        // '?' to form the final URL.
        val param = pacs.app.galmenix.com.privacy.config.HHNetConstants.commonParams(refParam, pid)
        val url: String = "$baseUrl?$param"
        Logger.e("url == $url")
        mWebView?.loadUrl(url)
    }
}
