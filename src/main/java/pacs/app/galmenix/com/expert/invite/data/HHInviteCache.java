/*
 * Keeps a most-recent-first list of distinct, non-empty invitee names stored in Reservoir under
 * one key. Each addCache reads the stored object, updates it in memory and writes it back, so the
 * list lasts between calls. If the read throws, callers get a fresh empty object instead.
 */
package pacs.app.galmenix.com.expert.invite.data;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.cache.Reservoir;

import java.util.ArrayList;

public class HHInviteCache {
    private static final String KEY = "INVITE";

    public static class InviteCacheObject {
        public ArrayList<String> mNames = new ArrayList<>();
        /**
         * A name is inserted at index 0 only when it is absent. Adding "c" to ["b","a"] gives
         * ["c","b","a"], while adding "a" again leaves the order as it was.
         */
        public void addCache(String name) {
            if (TextUtils.isEmpty(name)) return;
            boolean hadCache = false;
            for (String item: mNames) {
                if (TextUtils.equals(name, item)) {
                    hadCache = true;
                    break;
                }
            }
            if (!hadCache) {
                mNames.add(0,name);
            }
        }
    }

    public static void addCache(String name) {
        try {
            if (TextUtils.isEmpty(name)) return;
            InviteCacheObject item = getCacheFile();
            item.addCache(name);
            Reservoir.put(KEY, item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ArrayList<String> getCacheList() {
        return getCacheFile().mNames;
    }

    private static InviteCacheObject getCacheFile() {
        try {
            return Reservoir.get(KEY, InviteCacheObject.class);
        } catch (Exception e) {
            return new InviteCacheObject();
        }
    }
}
