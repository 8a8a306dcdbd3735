/*
 * Stand-in server, the main screen: the unread mark and the first lists of its four tabs
 * (consultation tasks, patient records, discover modules), from in-memory state per doctor.
 */
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Home {
    private final Accounts accounts;
    /** Consultation orders by doctor id, each a JSON-like map as HHConsulationModel reads it. */
    public final Map<String, List<Map<String, Object>>> orders = new ConcurrentHashMap<>();
    /** Patient records by doctor id, as PatientRecordItem reads them. */
    public final Map<String, List<Map<String, Object>>> records = new ConcurrentHashMap<>();
    /** Discover modules by module type, as FindItemInfo reads them. */
    public final Map<String, List<Map<String, Object>>> modules = new ConcurrentHashMap<>();
    /** Doctors with replies they have not read. */
    public final Map<String, Boolean> unread = new ConcurrentHashMap<>();

    Home(StandInServer server) {
        accounts = server.accounts;
        server.route("/order/unread", call -> Map.of("isShowRed", unread.getOrDefault(accounts.session(call).doctorid, false)))
                .route("/orderlist/doctor_order_task_list", this::taskList)
                .route("/api/medicRecord/page/forDoctor", this::recordPage)
                .route("/api/v1/wldProjectModule/getListByProjectId", this::moduleList);
    }

    private Object taskList(StandInServer.Call call) {
        String doctorId = accounts.session(call).doctorid;
        List<Map<String, Object>> requested = new ArrayList<>();
        List<Map<String, Object>> accepted = new ArrayList<>();
        for (Map<String, Object> order : orders.getOrDefault(doctorId, List.of())) {
            (Boolean.TRUE.equals(order.get("accepted")) ? accepted : requested).add(order);
        }
        Map<String, Object> reply = new HashMap<>();
        reply.put("bingliOrderList", 0);
        reply.put("requestOrderList", requested);
        reply.put("responseOrderList", accepted);
        reply.put("deptOrderList", List.of());
        return reply;
    }

    /**
     * pageState 0 lists all records, 1 the followed ones (isFollow 1), 2 those still to complete
     * (canUpdateState below 3); the records waiting for an operation are those still editable as a
     * whole (canUpdateState 1).
     */
    private Object recordPage(StandInServer.Call call) {
        String doctorId = call.required("doctorId");
        String search = call.param("search");
        String pageState = call.required("pageState");
        List<Map<String, Object>> found = new ArrayList<>();
        int waiting = 0;
        for (Map<String, Object> record : records.getOrDefault(doctorId, List.of())) {
            if (search != null && !search.isEmpty() && !String.valueOf(record.get("name")).contains(search)) continue;
            if ("1".equals(pageState) && !Integer.valueOf(1).equals(record.get("isFollow"))) continue;
            if ("2".equals(pageState) && Integer.valueOf(3).equals(record.get("canUpdateState"))) continue;
            found.add(record);
            if (Integer.valueOf(1).equals(record.get("canUpdateState"))) waiting++;
        }
        Map<String, Object> reply = new HashMap<>();
        reply.put("page", Map.of("records", found));
        reply.put("patientCount", found.size());
        reply.put("waitOperationCount", waiting);
        return reply;
    }

    private Object moduleList(StandInServer.Call call) {
        return Map.of("list", modules.getOrDefault(call.required("moduleType"), List.of()));
    }
}
