/*
 * Stand-in server, the main screen: the first list of its patient tab (patient records), from
 * in-memory state per doctor (the consultation tab's are Orders', the discover tab's Projects').
 */
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Home {
    /** Patient records by doctor id, as PatientRecordItem reads them. */
    public final Map<String, List<Map<String, Object>>> records = new ConcurrentHashMap<>();

    Home(StandInServer server) {
        server.route("/api/medicRecord/page/forDoctor", this::recordPage);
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
}
