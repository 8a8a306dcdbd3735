/*
 * Stand-in server, the case data that doctors submit to a project (real-world study) as orders to
 * the project's robot doctor: a project item's info (what the project screen shows before it hands
 * over to the create form), which project an order belongs to, and which of its components open
 * before the order's first review.
 */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProjectOrders {
    /** The app's DoctorType values: a project's expert, and its robot that receives the data. */
    public static final int EXPERT = 2, VIRTUAL = 4;

    /** One project item (ItemDetailData); doctorList as SimpleDoctorInfo. */
    public static class Item {
        public final long ID;
        public final String name;
        /** The large project the item belongs to. */
        public final long projectId;
        public String remark = "收集真实世界病例数据";
        public String factoryName = "临床研究中心";
        public String brief = "提交符合入组条件的病例";
        /** 1: the patient signs the submission. */
        public int userSign;
        /** "many": a multi-department project, whose later components open after the first review. */
        public String orderType;
        public final List<Map<String, Object>> doctorList = new CopyOnWriteArrayList<>();
        /** The components that may be filled before the first review, as "id,id". */
        public String firstComponentIds = "";

        Item(long id, String name, long projectId) {
            this.ID = id;
            this.name = name;
            this.projectId = projectId;
        }

        /** Adds a doctor of the item in a role (EXPERT, VIRTUAL). */
        public Item doctor(Accounts.Doctor doctor, int role) {
            doctorList.add(Map.of("doctorId", doctor.doctorid, "name", doctor.name, "deptName", doctor.department, "role", role));
            return this;
        }

        boolean receives(String doctorId) {
            for (Map<String, Object> doctor : doctorList) {
                if (doctor.get("role").equals(VIRTUAL) && doctor.get("doctorId").equals(doctorId)) return true;
            }
            return false;
        }
    }

    private final StandInServer server;
    public final List<Item> items = new ArrayList<>();

    ProjectOrders(StandInServer server) {
        this.server = server;
        server.route("/api/v1/wldProjectModule/getInfo", call -> Map.of("info", item(Long.parseLong(call.required("id")))))
                .route("/api/v1/wldProject/getWldProjectByOrderId", this::projectOfOrder)
                .route("/api/v1/wldProjectModule/checkOrderShow", this::checkShow);
    }

    public Item item(String name, long projectId) {
        Item item = new Item(500 + items.size() + 1, name, projectId);
        items.add(item);
        return item;
    }

    private Item item(long id) {
        for (Item item : items) {
            if (item.ID == id) return item;
        }
        throw new StandInServer.Failure(404, "项目不存在");
    }

    /** The item whose robot receives the session doctor's order. */
    private Item itemOf(StandInServer.Call call, Orders.Order order) {
        if (order == null || !order.requestedBy(server.accounts.session(call).doctorid)) throw new StandInServer.Failure(404, "会诊单不存在");
        for (Item item : items) {
            if (item.receives(order.expertid)) return item;
        }
        throw new StandInServer.Failure(404, "该会诊单不属于任何项目");
    }

    private Object projectOfOrder(StandInServer.Call call) {
        Item item = itemOf(call, server.orders.order(call.required("orderId")));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("projectId", item.projectId);
        reply.put("isMany", "many".equalsIgnoreCase(item.orderType));
        return reply;
    }

    /** After the first review (the order answered) every component opens, before it only the first ones. */
    private Object checkShow(StandInServer.Call call) {
        Item item = itemOf(call, server.orders.order(call.required("orderId")));
        if (item.projectId != Long.parseLong(call.required("projectId"))) throw new StandInServer.Failure(400, "项目不符");
        Orders.Order order = server.orders.order(call.required("orderId"));
        boolean reviewed = order.state == Orders.FINISHED || order.state == Orders.CONFIRM;
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("canShow", reviewed ? 1 : 0);
        reply.put("componentIds", item.firstComponentIds);
        return reply;
    }
}
