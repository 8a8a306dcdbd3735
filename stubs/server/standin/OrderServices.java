/*
 * Stand-in server, an order's steps besides the chat, on the orders of Orders: the expert's visit
 * arrangement (feidao), accepting or refusing a shuzhong case, the invoice request, and a file
 * that a doctor sends into an order as an ask message.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OrderServices {
    /** The app's HHMessageStatus codes written here. */
    public static final int REJECT = 202, NOTIFY_UPDATE = 302;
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
                .route("/ordercreate/expert/acceptOrder", this::accept)
                .route("/expertReply/refuseOrder", this::refuse)
                .route("/system/addInvoice", this::invoice)
                .route("/orderask/add_ask_order", this::ask);
    }

    /** The order of the call's orderId (query, form or JSON body), or 404. */
    private Orders.Order order(StandInServer.Call call) {
        String orderId = call.param("orderId");
        if (orderId == null && call.json != null && call.json.isJsonObject()) orderId = text(call.json.getAsJsonObject(), "orderId");
        Orders.Order order = orders.order(orderId);
        if (order == null) throw new StandInServer.Failure(404, "会诊单不存在");
        return order;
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

    /** The expert takes a submitted case. */
    private Object accept(StandInServer.Call call) {
        Orders.Order order = answering(call, accounts.session(call));
        if (order.state != Orders.SUBMIT) throw new StandInServer.Failure(400, "会诊单已受理");
        order.state = Orders.ACCEPTED;
        return Map.of();
    }

    /** The expert refuses the order; the message's text is the reason. */
    private Object refuse(StandInServer.Call call) {
        Accounts.Doctor expert = accounts.session(call);
        Orders.Order order = answering(call, expert);
        String reason = call.json == null ? null : text(call.json.getAsJsonObject(), "comments");
        if (reason == null || reason.isEmpty()) throw new StandInServer.Failure(400, "请填写拒绝原因");
        orders.ask(order, expert, REJECT, reason);
        order.state = REJECTED;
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

    /** A doctor's message on an order of theirs (HHAddAskConfig's JSON body); pictures and files by upload key. */
    private Object ask(StandInServer.Call call) {
        Accounts.Doctor doctor = accounts.session(call);
        if (call.json == null || !call.json.isJsonObject()) throw new StandInServer.Failure(400, "消息为空");
        JsonObject body = call.json.getAsJsonObject();
        Orders.Order order = order(call);
        if (!order.requestedBy(doctor.doctorid) && !order.answeredBy(doctor.doctorid)) {
            throw new StandInServer.Failure(403, "无权查看该会诊单");
        }
        Orders.Ask ask = orders.ask(order, doctor, body.get("status").getAsInt(), text(body, "comments"));
        ask.contentType = text(body, "contentType");
        ask.commentsExtends = text(body, "commentsExtends");
        ask.contentSound = text(body, "contentSound");
        if (body.has("caseImageList")) {
            List<Orders.Image> images = new ArrayList<>();
            for (JsonElement element : body.getAsJsonArray("caseImageList")) {
                Orders.Image image = new Orders.Image();
                image.imageurl = image.smallImage = text(element.getAsJsonObject(), "s3key");
                if (image.imageurl == null) throw new StandInServer.Failure(400, "文件未上传");
                images.add(image);
            }
            ask.caseImageList = images;
        }
        return Map.of();
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
