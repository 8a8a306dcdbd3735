/*
 * Stand-in server, an order's steps besides the chat, on the orders of Orders: the expert's visit
 * arrangement (feidao) and the invoice request. (Accepting or refusing a shuzhong case and a file
 * sent into an order go through Replies.)
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OrderServices {
    /** The app's HHMessageStatus code written here. */
    public static final int NOTIFY_UPDATE = 302;
    static final int REJECTED = 3;

    /** An invoice asked for (the fields HHReceiptViewModel sends). */
    public static class Invoice {
        public String title;
        public String username;
        public String phonenum;
        public String address;
    }

    private final Accounts accounts;
    private final Orders orders;
    /** Invoices by order id. */
    public final Map<String, Invoice> invoices = new ConcurrentHashMap<>();

    OrderServices(StandInServer server) {
        accounts = server.accounts;
        orders = server.orders;
        server.route("/orderFeidao/updateFeidaoTimeAndPrice", this::arrangeVisit)
                .route("/system/addInvoice", this::invoice);
    }

    /** The order of the call's orderId, or 404. */
    private Orders.Order order(StandInServer.Call call) {
        return orders.existing(call.param("orderId"));
    }

    /** The order the session's doctor answers, while it is still open. */
    private Orders.Order answering(StandInServer.Call call, Accounts.Doctor expert) {
        Orders.Order order = order(call);
        if (!order.answeredBy(expert.doctorid)) throw new StandInServer.Failure(403, "您不是该会诊单的专家");
        if (order.closed() || order.state == REJECTED) throw new StandInServer.Failure(400, "会诊单已结束");
        return order;
    }

    /** The expert sets the visit's date (seconds) and way; both sides see it as a message. */
    private Object arrangeVisit(StandInServer.Call call) {
        Accounts.Doctor expert = accounts.session(call);
        Orders.Order order = answering(call, expert);
        if (!"feidao".equals(order.provideType)) throw new StandInServer.Failure(400, "不是出诊会诊单");
        long seconds = Long.parseLong(call.required("feidaoTime"));
        String text = "就诊时间：" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000))
                + "，就诊方式：" + call.required("priceType");
        String descn = call.param("feidaoDescn");
        if (descn != null && !descn.isEmpty()) text += "，" + descn;
        orders.ask(order, expert, NOTIFY_UPDATE, text);
        if (order.state == Orders.SUBMIT) order.state = Orders.ACCEPTED;
        return Map.of();
    }

    /** The requesting doctor asks for the invoice of a paid order; the last request counts. */
    private Object invoice(StandInServer.Call call) {
        String doctorId = accounts.session(call).doctorid;
        Orders.Order order = order(call);
        if (!order.requestedBy(doctorId)) throw new StandInServer.Failure(403, "只能为自己的会诊单申请发票");
        if (order.ispay == 0) throw new StandInServer.Failure(400, "会诊单尚未支付");
        Invoice invoice = new Invoice();
        invoice.title = call.required("title");
        invoice.username = call.required("username");
        invoice.phonenum = call.required("phonenum");
        invoice.address = call.required("address");
        invoices.put(order.orderid, invoice);
        return Map.of();
    }
}
