/*
 * Stand-in server, inner (in-hospital) discussions: orders of Orders with the orderType
 * KEYAN_HOSPTIAL_INTERNAL between doctors of one hospital. Serves the open list, the history,
 * the hospital's doctors to discuss with and finishing a discussion. Doctors see the me tab's
 * entry when their properties hold the same word.
 */
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Inner {
    public static final String TYPE = "KEYAN_HOSPTIAL_INTERNAL";

    private final Accounts accounts;
    private final Orders orders;

    Inner(StandInServer server) {
        accounts = server.accounts;
        orders = server.orders;
        server.route("/group/discussion/orderList", this::openList)
                .route("/group/discussion/history/orderList", this::history)
                .route("/group/discussion/list", this::colleagues)
                .route("/group/discussion/order/finish", this::finish);
    }

    /** Lets the doctor hold inner discussions (the me tab's entry). */
    public void allow(Accounts.Doctor doctor) {
        if (!doctor.properties.contains(TYPE)) doctor.properties.add(TYPE);
    }

    /** An open discussion from doctor to a colleague, stored; nothing to pay. */
    public Orders.Order add(Accounts.Doctor doctor, Accounts.Doctor colleague, String patientName) {
        Orders.Order order = orders.add(doctor, colleague, patientName);
        order.orderType = TYPE;
        order.price = order.payMoney = 0;
        order.ispay = 0;
        return order;
    }

    /** The doctor's discussions, newest first. */
    private List<Orders.Order> discussions(String doctorId) {
        List<Orders.Order> found = new ArrayList<>();
        for (Orders.Order order : orders.all) {
            if (TYPE.equals(order.orderType) && (order.requestedBy(doctorId) || order.answeredBy(doctorId))) found.add(order);
        }
        Collections.reverse(found);
        return found;
    }

    private Object openList(StandInServer.Call call) {
        String doctorId = accounts.session(call).doctorid;
        List<Orders.Order> requested = new ArrayList<>(), answered = new ArrayList<>();
        for (Orders.Order order : discussions(doctorId)) {
            if (order.closed()) continue;
            if (order.requestedBy(doctorId)) requested.add(order);
            else if (order.state != Orders.DRAFT) answered.add(order);
        }
        return Map.of("requestOrderList", requested, "responseOrderList", answered);
    }

    private Object history(StandInServer.Call call) {
        List<Orders.Order> closed = new ArrayList<>();
        for (Orders.Order order : discussions(accounts.session(call).doctorid)) {
            if (order.closed()) closed.add(order);
        }
        return closed;
    }

    /** The other doctors of the caller's hospital who take part in inner discussions (HHDoctorInfo). */
    private Object colleagues(StandInServer.Call call) {
        Accounts.Doctor me = accounts.session(call);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Accounts.Doctor doctor : accounts.byPhone.values()) {
            if (doctor == me || !doctor.hospitalid.equals(me.hospitalid) || !doctor.properties.contains(TYPE)) continue;
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", doctor.doctorid);
            info.put("doctorid", doctor.doctorid);
            info.put("name", doctor.name);
            info.put("hospital", doctor.hospital);
            info.put("department", doctor.department);
            info.put("title", doctor.title);
            info.put("descn", doctor.department + " " + doctor.title);
            found.add(info);
        }
        found.sort((a, b) -> ((String) a.get("doctorid")).compareTo((String) b.get("doctorid")));
        return found;
    }

    /** The doctor who started the discussion ends it. */
    private Object finish(StandInServer.Call call) {
        String doctorId = accounts.session(call).doctorid;
        Orders.Order order = orders.order(call.required("orderId"));
        if (order == null || !TYPE.equals(order.orderType)) throw new StandInServer.Failure(404, "院内会诊不存在");
        if (!order.requestedBy(doctorId)) throw new StandInServer.Failure(403, "只有发起人可以结束会诊");
        if (order.closed()) throw new StandInServer.Failure(400, "会诊已结束");
        order.state = Orders.FINISHED;
        return Map.of();
    }
}
