/*
 * Rejects clicks that come too fast, using one static timestamp that every caller shares. A click
 * on any button within 500 ms of the last accepted click on any button counts as fast.
 */
package pacs.app.galmenix.com.utils;

public class HHCommonUtils {
    // 两次点击按钮之间的点击间隔不能少于500毫秒
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = 0;

    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        // Only an accepted click moves the timestamp. For example, if a click is accepted at 1000,
        // a click at 1300 returns true (a gap of 300) and a click at 1600 returns false (a gap of
        // 600).
        lastClickTime = curClickTime;
        return false;
    }
}
