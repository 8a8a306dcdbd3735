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
    private final Orders orders;
    public final Map<String, WebPage> pages = new ConcurrentHashMap<>();

    Scans(StandInServer server) {
        accounts = server.accounts;
        orders = server.orders;
        server.route("/expertReply/replyOrder", call -> scan(call, "reply"))
                .route("/print/getOrderById", call -> scan(call, "print"));
    }

    /** Opens a web page on a computer; its QR code holds the returned web session id. */
    public String openPage() {
        String id = UUID.randomUUID().toString();
        pages.put(id, new WebPage());
        return id;
    }

    /** What the computer page joined for a reply does when its expert replies there: the order is answered. */
    public void pcReply(String webSessionId, String text) {
        WebPage page = pages.get(webSessionId);
        if (page == null || !"reply".equals(page.use)) throw new IllegalStateException("no order joined to " + webSessionId);
        Orders.Order order = orders.order(page.orderId);
        for (Accounts.Doctor expert : accounts.byPhone.values()) {
            if (expert.doctorid.equals(page.doctorid)) orders.ask(order, expert, Orders.REPLY, text);
        }
        order.state = Orders.FINISHED;
    }

    /**
     * A page is scanned once, for an order of the scanning doctor (a reply: by its expert, while it
     * is open); an unknown or used page asks for a fresh page.
     */
    private Object scan(StandInServer.Call call, String use) {
        Accounts.Doctor doctor = accounts.session(call);
        Orders.Order order = orders.party(call.required("orderId"), doctor.doctorid);
        if (use.equals("reply") && !doctor.doctorid.equals(order.expertid)) throw new StandInServer.Failure(403, "只有会诊专家可以回复");
        if (use.equals("reply") && !Replies.open(order)) throw Replies.closed();
        WebPage page = pages.get(call.required("webSessionId"));
        if (page == null || page.use != null) throw new StandInServer.Failure(400, "二维码已失效，请刷新电脑网页");
        page.doctorid = doctor.doctorid;
        page.orderId = order.orderid;
        page.use = use;
        return new HashMap<>();
    }
}
