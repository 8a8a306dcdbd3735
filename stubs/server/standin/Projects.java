/*
 * Stand-in server, discover and projects: the modules the discover lists show (Home.modules) and a
 * project's detail, the doctor's project orders ("my projects") and the project an order belongs
 * to, business-cooperation enquiries, and the choice of the expert that a project's case data goes
 * to (the start of a draft order).
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class Projects {
    /** An enquiry as the discover tab's business dialog sends it. */
    public static class Cooperation {
        public final String doctorid;
        public final String name;
        public final String phoneNum;
        public final String address;
        public final String moduleName;
        public final String remark;

        Cooperation(String doctorid, StandInServer.Call call) {
            this.doctorid = doctorid;
            name = call.param("name");
            phoneNum = call.param("phoneNum");
            address = call.param("address");
            moduleName = call.param("moduleName");
            remark = call.required("remark");
        }
    }

    private final StandInServer server;
    private final AtomicLong ids = new AtomicLong();
    /** Project orders by doctor id, newest first, as ItemOrderData reads them (with projectId). */
    public final Map<String, List<Map<String, Object>>> orders = new ConcurrentHashMap<>();
    public final List<Cooperation> cooperations = new CopyOnWriteArrayList<>();

    Projects(StandInServer server) {
        this.server = server;
        server.route("/api/v1/wldProjectModule/getInfo", call -> Map.of("info", project(call.required("id"))))
                .route("/api/v1/wldProjectModule/getOrderList", call ->
                        Map.of("list", orders.getOrDefault(server.accounts.session(call).doctorid, List.of())))
                .route("/api/v1/wldProject/getWldProjectByOrderId", this::projectOfOrder)
                .route("/api/v1/wldCooperation/createWldCooperation", call -> {
                    cooperations.add(new Cooperation(server.accounts.session(call).doctorid, call));
                    return Map.of();
                })
                .route("/ordercreate/choose_expert", this::chooseExpert);
    }

    /**
     * Adds a module of a discover list (type wld, recruit or live) as FindItemInfo reads it; a
     * project's detail fields (remark, doctorList, userSign, orderType, authDoctor) go on the same map.
     */
    public Map<String, Object> addModule(String type, String name, String factoryName) {
        Map<String, Object> module = new ConcurrentHashMap<>();
        module.put("ID", ids.incrementAndGet());
        module.put("projectId", module.get("ID"));
        module.put("moduleType", type);
        module.put("name", name);
        module.put("factoryName", factoryName);
        module.put("public", 1);
        module.put("doctorList", new CopyOnWriteArrayList<Map<String, Object>>());
        server.home.modules.computeIfAbsent(type, key -> new CopyOnWriteArrayList<>()).add(module);
        return module;
    }

    /** A doctor of a project; role 2 is an expert shown on the project, 4 the one case data goes to. */
    @SuppressWarnings("unchecked")
    public void addDoctor(Map<String, Object> project, String doctorId, String name, String deptName, int role) {
        ((List<Map<String, Object>>) project.get("doctorList")).add(Map.of("doctorId", doctorId, "name", name,
                "deptName", deptName, "role", role));
    }

    /** An order of the doctor's submitted to a project. */
    public Map<String, Object> addOrder(Accounts.Doctor doctor, Map<String, Object> project, String expertName,
                                        String patientName, String sex, String age) {
        Map<String, Object> order = new ConcurrentHashMap<>();
        order.put("orderId", "WLD" + ids.incrementAndGet());
        order.put("projectId", project.get("ID"));
        order.put("expertName", expertName);
        order.put("submitTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        order.put("patientName", patientName);
        order.put("sex", sex);
        order.put("age", age);
        orders.computeIfAbsent(doctor.doctorid, id -> new CopyOnWriteArrayList<>()).add(0, order);
        return order;
    }

    private Map<String, Object> project(String id) {
        for (Map<String, Object> module : server.home.modules.getOrDefault("wld", List.of())) {
            if (String.valueOf(module.get("ID")).equals(id)) return module;
        }
        throw new StandInServer.Failure(404, "项目不存在");
    }

    /** A multi-department project's order starts with its data missing (wldStatus 1); others have -1. */
    private Object projectOfOrder(StandInServer.Call call) {
        String orderId = call.required("orderId");
        for (Map<String, Object> order : orders.getOrDefault(server.accounts.session(call).doctorid, List.of())) {
            if (orderId.equals(order.get("orderId"))) {
                boolean many = "many".equalsIgnoreCase(String.valueOf(project(String.valueOf(order.get("projectId"))).get("orderType")));
                return Map.of("projectId", order.get("projectId"), "wldStatus", many ? 1 : -1, "isMany", many);
            }
        }
        throw new StandInServer.Failure(404, "订单不存在");
    }

    /** The expert must be one of a project's doctors; the reply starts a draft order for that expert. */
    @SuppressWarnings("unchecked")
    private Object chooseExpert(StandInServer.Call call) {
        server.accounts.session(call);
        String expertId = call.required("expertId");
        for (List<Map<String, Object>> modules : server.home.modules.values()) {
            for (Map<String, Object> module : modules) {
                for (Map<String, Object> doctor : (List<Map<String, Object>>) module.getOrDefault("doctorList", List.of())) {
                    if (expertId.equals(doctor.get("doctorId"))) {
                        return Map.of("orderId", "WLD" + ids.incrementAndGet(), "expert", Map.of("doctorid", expertId,
                                "name", doctor.get("name"), "department", doctor.get("deptName")));
                    }
                }
            }
        }
        throw new StandInServer.Failure(404, "专家不存在");
    }
}
