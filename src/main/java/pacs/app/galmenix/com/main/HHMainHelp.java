/*
 * A weak reference holds the main screen so the static field never keeps a finished activity
 * alive; checkUnRead can run from anywhere and updates the dot only if a bound screen is still
 * reachable.
 */
package pacs.app.galmenix.com.main;

import android.content.Context;

import app.galmenix.com.hhsdk.model.HHUnReadModel;
import app.galmenix.com.hhsdk.net.HHNetFetch;

import java.lang.ref.WeakReference;

import pacs.app.galmenix.com.uikit.HHAppContext;

/**
 * Asks the server for unread replies and shows the answer as the red dot of the consultation
 * tab on the main screen that is open.
 */
public class HHMainHelp {
    private static WeakReference<HHMainAct> sMain = new WeakReference<>(null);

    static void bindMain(HHMainAct main) {
        // Each new main screen replaces the previous one.
        sMain = new WeakReference<>(main);
    }

    public static void checkUnRead() {
        Context context = HHAppContext.getAppContext();
        // Without an app context no request is made.
        if (context == null) return;
        HHNetFetch.request(context, new HHUnReadConfig(), (HHUnReadModel model) -> {
            HHMainAct main = sMain.get();
            if (main != null && model != null) main.showUnRead(model.isShowRed);
        }, error -> {
            // The dot keeps its last state until the next check.
        });
    }
}
