// Stand-in for FlutterBoost (com.idlefish.flutterboost): the app's router, registered with
// FlutterBoost.setup. pushFlutterRoute opens a Flutter page (typically a FlutterBoostActivity),
// pushNativeRoute a native screen.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
