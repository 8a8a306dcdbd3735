/*
 * Warms DNS for every request type's host on one named background thread. Failures are swallowed,
 * and with hh.server set, every type looks up the same host.
 */
package app.galmenix.com.hhsdk.net;

import android.content.Context;
import android.net.Uri;

import java.net.InetAddress;

/**
 * Looks up the servers' hosts once in the background at start, so the first requests find them
 * in the resolver's cache.
 */
public class DNS {

    public static void init(Context context) {
        new Thread(() -> {
            for (HHRequestType type : HHRequestType.values()) {
                try {
                    InetAddress.getAllByName(Uri.parse(HHUrl.host(type)).getHost());
                } catch (Exception ignored) {
                    // Unreachable now: the request itself will report it.
                }
            }
        }, "hh-dns").start();
    }
}
