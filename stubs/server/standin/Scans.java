/*
 * Stand-in server, the scanner's part of the consultation orders: a web page on a computer shows a
 * QR code of its web session; the app's scan joins that session to an order, for the expert's
 * reply on the computer or for printing the order there.
 */
package standin;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Scans {
    /** A computer's web page waiting for a scan. */
    public static class WebPage {
        public String doctorid;
        public String orderId;
        /** "reply" or "print" once scanned. */
        public String use;
    }

    private final Accounts accounts;
    public final Map<String, WebPage> pages = new ConcurrentHashMap<>();

    Scans(StandInServer server) {
        accounts = server.accounts;
        server.route("/expertReply/replyOrder", call -> scan(call, "reply"))
                .route("/print/getOrderById", call -> scan(call, "print"));
    }

    /** Opens a web page on a computer; its QR code holds the returned web session id. */
    public String openPage() {
        String id = UUID.randomUUID().toString();
        pages.put(id, new WebPage());
        return id;
    }

    /** A page is scanned once; an unknown or used one asks for a fresh page. */
    private Object scan(StandInServer.Call call, String use) {
        Accounts.Doctor doctor = accounts.session(call);
        String orderId = call.required("orderId");
        WebPage page = pages.get(call.required("webSessionId"));
        if (page == null || page.use != null) throw new StandInServer.Failure(400, "二维码已失效，请刷新电脑网页");
        page.doctorid = doctor.doctorid;
        page.orderId = orderId;
        page.use = use;
        return new HashMap<>();
    }
}
