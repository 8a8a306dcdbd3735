/*
 * Application start-up: initialises the SDK, app utilities, app config and the IM client in that
 * order, then sets up FlutterBoost. Its delegate sends native routes to HHFlutterRoute and opens
 * Flutter routes in HHBoostAct.
 */
package pacs.app.galmenix.com.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.galmenix.com.hhsdk.HHSdk;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import pacs.app.galmenix.com.avchat.trtc.tim.Tim;
import pacs.app.galmenix.com.flutter.HHBoostAct;

/**
 * Sets up the SDK, the app's configuration, the IM connection and the Flutter router at start.
 */
public class HHApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        HHSdk.init(this);
        HHAppUtils.init(this);
        HHPacsConfig.config(this);
        Tim.init(this);
        FlutterBoost.instance().setup(this, new FlutterBoostDelegate() {
            @Override
            public void pushNativeRoute(FlutterBoostRouteOptions options) {
                HHFlutterRoute.Companion.openPage(options);
            }

            @Override
            public void pushFlutterRoute(FlutterBoostRouteOptions options) {
                Activity current = FlutterBoost.instance().currentActivity();
                // With no activity in front, the application context starts the page.
                Context from = current != null ? current : HHApplication.this;
                // The page runs on FlutterBoost's cached engine, with the route name as its URL
                // and the route arguments as its params.
                Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(HHBoostAct.class)
                        .url(options.pageName())
                        .urlParams(options.arguments())
                        .build(from);
                // Android requires this flag when an activity is started from a non-activity
                // context.
                if (current == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                from.startActivity(intent);
            }
        }, null);
    }
}
