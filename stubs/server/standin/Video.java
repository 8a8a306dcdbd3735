/*
 * Stand-in server, video consultations: the video time of an order, the pre-call check, one room
 * per order, the call signals the apps relay to each other (kept here; a test delivers one to the
 * app through the IM stand-in), and the call events and heartbeats the apps write. Works on the
 * orders of Orders; tests read what the app sent from the public lists below.
 */
package standin;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class Video {
    /** One signal an app sent through /api/im/sendTRTCMsg (the JSON of the app's Body). */
    public static class Signal {
        public long from;
        public long to;
        public String command;
        public String orderId;
    }

    private final Accounts accounts;
    private final Orders orders;
    private final AtomicInteger roomIds = new AtomicInteger(30000);
    /** The room of each order (by order id), made when a party first asks for it. */
    public final Map<String, String> rooms = new ConcurrentHashMap<>();
    /** Per order, the call events written (actionType), oldest first. */
    public final Map<String, List<String>> records = new ConcurrentHashMap<>();
    /** Per order, the doctor id of each heartbeat. */
    public final Map<String, List<String>> heartbeats = new ConcurrentHashMap<>();
    public final List<Signal> signals = new CopyOnWriteArrayList<>();

    Video(StandInServer server) {
        accounts = server.accounts;
        orders = server.orders;
        server.route("/api/updateProvideTime", this::updateTime)
                .route("/api/beforeVideo", this::beforeVideo)
                .route("/ordercreate/getRoomId", call -> Map.of("roomId",
                        rooms.computeIfAbsent(party(call).orderid, id -> String.valueOf(roomIds.incrementAndGet()))))
                .route("/api/im/sendTRTCMsg", this::signal)
                .route("/api/writeVideoRecord", call -> add(records, party(call).orderid, call.required("actionType")))
                .route("/api/videoHeartBeat", call -> add(heartbeats, party(call).orderid, accounts.session(call).doctorid));
    }

    /** The call events written for the order so far. */
    public List<String> records(String orderId) {
        return records.getOrDefault(orderId, List.of());
    }

    private static Object add(Map<String, List<String>> into, String orderId, String value) {
        into.computeIfAbsent(orderId, id -> new CopyOnWriteArrayList<>()).add(value);
        return new HashMap<>();
    }

    private Orders.Order party(StandInServer.Call call) {
        return party(call, call.required("orderId"));
    }

    /** The order, which the session's doctor requested or answers. */
    private Orders.Order party(StandInServer.Call call, String orderId) {
        return orders.party(orderId, accounts.session(call).doctorid);
    }

    /** The expert sets the time (seconds; held in ms as the app reads provideTime). */
    private Object updateTime(StandInServer.Call call) {
        Orders.Order order = party(call);
        if (!order.answeredBy(accounts.session(call).doctorid)) throw new StandInServer.Failure(403, "只有专家可以设置视频时间");
        order.provideTime = Long.parseLong(call.required("provideTime")) * 1000;
        return new HashMap<>();
    }

    /** A call can start once the time is set and while the order is open. */
    private Object beforeVideo(StandInServer.Call call) {
        Orders.Order order = party(call);
        if (order.closed()) throw new StandInServer.Failure(400, "会诊已结束，不能发起视频");
        if (order.provideTime <= 0) throw new StandInServer.Failure(400, "请先设置视频时间");
        return new HashMap<>();
    }

    /** Sent by the session's doctor, about an order of theirs. */
    private Object signal(StandInServer.Call call) {
        Accounts.Doctor from = accounts.session(call);
        if (!String.valueOf(from.uuid).equals(call.required("fromUuid"))) throw new StandInServer.Failure(403, "发送者不符");
        if (call.json == null) throw new StandInServer.Failure(400, "缺少消息内容");
        JsonObject body = call.json.getAsJsonObject();
        Signal signal = new Signal();
        signal.from = from.uuid;
        signal.to = Long.parseLong(call.required("toUuid"));
        signal.command = body.get("command").getAsString();
        signal.orderId = party(call, body.get("orderId").getAsString()).orderid;
        signals.add(signal);
        return new HashMap<>();
    }
}
