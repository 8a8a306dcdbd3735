// Stand-in for FlutterBoost (com.idlefish.flutterboost): there is no Flutter engine. It keeps the
// app's delegate, hands open() to the delegate's pushFlutterRoute, gives the delegate to what plays
// a Flutter page's part (a page pushing a native route calls its pushNativeRoute), and tracks the
// current (last created or resumed, not yet destroyed) activity through activity lifecycle
// callbacks of the application last set up.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class FlutterBoost {
    /** Called at the end of setup. */
    public interface Callback {
        /**
         * Takes no argument here; the library passes the FlutterEngine it started.
         */
        void onStart();
    }

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private FlutterBoostDelegate delegate;
    private Activity currentActivity;
    private Application application;

    private FlutterBoost() {
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        if (this.application != application) {
            this.application = application;
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    currentActivity = activity;
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    currentActivity = activity;
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (currentActivity == activity) currentActivity = null;
                }
            });
        }
        if (callback != null) callback.onStart();
    }

    /** The delegate the app set up, which a Flutter page's routes reach. */
    public FlutterBoostDelegate delegate() {
        return delegate;
    }

    public Activity currentActivity() {
        return currentActivity;
    }

    /** Hands the options to the delegate's pushFlutterRoute. */
    public void open(FlutterBoostRouteOptions options) {
        if (delegate == null) {
            throw new IllegalStateException("FlutterBoost.setup has not been called");
        }
        delegate.pushFlutterRoute(options);
    }
}
