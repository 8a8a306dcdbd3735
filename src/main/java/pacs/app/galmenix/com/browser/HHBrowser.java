/*
 * Starts the in-app web screen with the url, title, subtitle and icon as intent extras under the
 * keys below, which HHBrowserAct reads back, or hands a url to whatever app handles ACTION_VIEW.
 * Every entry point does nothing for a null context or an empty url.
 */
package pacs.app.galmenix.com.browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens web pages: in the app's browser screen, or in the system's browser.
 */
public class HHBrowser {
    /**
     * Package-private keys shared with HHBrowserAct; both sides must use the same strings.
     */
    static final String URL = "url";
    static final String TITLE = "title";
    static final String SUBTITLE = "subtitle";
    static final String ICON = "icon";

    public static void web(Context context, String url) {
        web(context, url, null);
    }

    public static void web(Context context, String url, String title) {
        if (context == null || TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(context, HHBrowserAct.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    /**
     * A live broadcast's page, with its time under the title and its icon in the bar.
     */
    public static void liveWeb(Context context, String url, String date, String icon) {
        if (context == null || TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(context, HHBrowserAct.class);
        intent.putExtra(URL, url);
        // No title extra is set, so the screen takes the page's own title.
        intent.putExtra(SUBTITLE, date);
        intent.putExtra(ICON, icon);
        context.startActivity(intent);
    }

    public static void systemWeb(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // When no app can view the url, the in-app screen opens it instead, without a title.
            web(context, url);
        }
    }
}
