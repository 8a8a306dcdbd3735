// Stand-in for FlutterBoost's Flutter container activity (com.idlefish.flutterboost.containers):
// there is no Flutter engine, so it shows a plain TextView with the name of the page it was
// opened for. Intents for it are made with CachedEngineIntentBuilder.
package com.idlefish.flutterboost.containers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Extends AppCompatActivity here, not FlutterActivity as the library's container does, so no
 * Flutter view exists.
 */
public class FlutterBoostActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_URL_PARAM = "url_param";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView page = new TextView(this);
        page.setGravity(Gravity.CENTER);
        String url = getUrl();
        page.setText(url != null ? url : "");
        setContentView(page);
    }

    /** The page name this container was opened for. */
    public String getUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getUrlParams() {
        Serializable params = getIntent().getSerializableExtra(EXTRA_URL_PARAM);
        return params instanceof Map ? (Map<String, Object>) params : null;
    }

    /** Builds the intent that opens a container for one page. */
    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> activityClass;
        private String url;
        private Map<String, Object> urlParams;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) {
            this.urlParams = params;
            return this;
        }

        /**
         * Only the URL and its parameters go into the intent; the library's builder also sets
         * engine and background options.
         */
        public Intent build(Context context) {
            Intent intent = new Intent(context, activityClass);
            intent.putExtra(EXTRA_URL, url);
            if (urlParams != null) intent.putExtra(EXTRA_URL_PARAM, new HashMap<>(urlParams));
            return intent;
        }
    }
}
