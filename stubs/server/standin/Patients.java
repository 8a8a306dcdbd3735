/*
 * Stand-in server, patients' records: a record's detail and the doctor's update of it, and the
 * record's evaluation stages with their papers, each paper with its page. The records themselves
 * are the ones the patients tab lists (Home.records); each record moves one state on with each
 * update: 1 (the whole form is editable) -> 2 (only the photos) -> 3 (complete, no more changes).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Patients {
    /** One evaluation stage or one paper of a stage: 0 not started, 1 to be evaluated, 2 finished. */
    public static class Stage {
        public final int id;
        public final String name;
        public int state;
        public String jumpUrl;
        public final transient List<Stage> papers = new CopyOnWriteArrayList<>();
        String notice;

        public Stage(int id, String name, int state) {
            this.id = id;
            this.name = name;
            this.state = state;
        }
    }

    static final String[] PARTS = {"", "介质", "蛛网膜下腔", "脑室系统", "侧颅", "后颅凹"};
    private static final String[] FIELDS = {"mainSuit", "diagnose", "specialFeature"};
    private static final String[] PHOTOS = {"beforeOperationDicomList", "intraOperationDicomList", "afterOperationDicomList"};

    private final StandInServer server;
    /** Evaluation stages by record id. */
    public final Map<String, List<Stage>> stages = new ConcurrentHashMap<>();

    Patients(StandInServer server) {
        this.server = server;
        server.route("/api/medicRecord/detail", this::detail)
                .route("/api/medicRecord/update/byDoctor", this::update)
                .route("/api/evaluation/stage/list", this::stageList)
                .route("/api/evaluation/paper/list", this::paperList)
                .route("/evaluation/paper", this::paperPage);
    }

    /** Adds a record to a doctor's patients, as the list reads it; the caller sets more fields on it. */
    public Map<String, Object> addRecord(Accounts.Doctor doctor, String name, int canUpdateState, int isFollow) {
        List<Map<String, Object>> list = server.home.records.computeIfAbsent(doctor.doctorid, id -> new CopyOnWriteArrayList<>());
        Map<String, Object> record = new ConcurrentHashMap<>();
        record.put("id", doctor.doctorid + "-" + (list.size() + 1));
        record.put("name", name);
        record.put("sex", "男");
        record.put("age", "45");
        record.put("createTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        record.put("outpatientId", "MZ" + (1000 + list.size()));
        record.put("canUpdateState", canUpdateState);
        record.put("isFollow", isFollow);
        list.add(record);
        return record;
    }

    public Stage addStage(String recordId, int id, String name, int state) {
        Stage stage = new Stage(id, name, state);
        stages.computeIfAbsent(recordId, key -> new CopyOnWriteArrayList<>()).add(stage);
        return stage;
    }

    /** The session doctor's record of that id. */
    private Map<String, Object> record(StandInServer.Call call, String id) {
        for (Map<String, Object> record : server.home.records.getOrDefault(server.accounts.session(call).doctorid, List.of())) {
            if (id.equals(record.get("id"))) return record;
        }
        throw new StandInServer.Failure(404, "病历不存在");
    }

    private Object detail(StandInServer.Call call) {
        Map<String, Object> record = new LinkedHashMap<>(record(call, call.required("medicRecordId")));
        List<Map<String, Object>> parts = new ArrayList<>();
        for (Object part : (List<?>) record.getOrDefault("operationPartIdList", List.of())) {
            int id = ((Number) part).intValue();
            parts.add(Map.of("id", id, "name", PARTS[id]));
        }
        record.put("operationPartList", parts);
        record.put("hospital", Map.of("name", server.accounts.session(call).hospital));
        return Map.of("user", Map.of("name", record.get("name"), "sex", record.get("sex"), "age", record.get("age")),
                "medicRecord", record);
    }

    /** Takes the record as the app sends it (JSON); a complete record refuses changes. */
    private Object update(StandInServer.Call call) {
        if (call.json == null || !call.json.isJsonObject()) throw new StandInServer.Failure(400, "缺少病历内容");
        JsonObject sent = call.json.getAsJsonObject();
        Map<String, Object> record = record(call, sent.has("id") ? sent.get("id").getAsString() : "");
        int state = (Integer) record.get("canUpdateState");
        if (state >= 3) throw new StandInServer.Failure(400, "档案已完成，不可修改");
        if (state == 1) {
            for (String field : FIELDS) {
                if (sent.has(field) && !sent.get(field).isJsonNull()) record.put(field, sent.get(field).getAsString());
            }
            record.put("operationPartIdList", numbers(sent.get("operationPartIdList")));
            record.put("isFollow", sent.has("isFollow") ? sent.get("isFollow").getAsInt() : 0);
            long time = sent.has("operationTimeStamp") ? sent.get("operationTimeStamp").getAsLong() : 0;
            if (time > 0) record.put("operationTime", new SimpleDateFormat("yyyy年MM月dd日").format(new Date(time)));
        }
        for (String photos : PHOTOS) {
            if (sent.has(photos) && sent.get(photos).isJsonArray()) {
                List<String> keys = new ArrayList<>();
                for (JsonElement key : sent.getAsJsonArray(photos)) keys.add(key.getAsString());
                record.put(photos, keys);
            }
        }
        record.put("canUpdateState", state + 1);
        return Map.of();
    }

    private static List<Integer> numbers(JsonElement array) {
        List<Integer> list = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : (JsonArray) array) list.add(e.getAsInt());
        }
        return list;
    }

    /** Each paper comes with its page's address. */
    private Object paperList(StandInServer.Call call) {
        String recordId = (String) record(call, call.required("medicRecordId")).get("id");
        Stage stage = stage(recordId, call.required("stageId"));
        for (Stage paper : stage.papers) {
            paper.jumpUrl = server.url() + "/evaluation/paper?medicRecordId=" + recordId + "&stageId=" + stage.id + "&paperId=" + paper.id;
        }
        return Map.of("medicRecordId", recordId, "list", stage.papers);
    }

    private Stage stage(String recordId, String stageId) {
        for (Stage stage : stages.getOrDefault(recordId, List.of())) {
            if (String.valueOf(stage.id).equals(stageId)) return stage;
        }
        throw new StandInServer.Failure(404, "评估阶段不存在");
    }

    /** A paper's page, opened in the app's browser: the paper and its stage. */
    private Object paperPage(StandInServer.Call call) {
        Stage stage = stage(call.required("medicRecordId"), call.required("stageId"));
        for (Stage paper : stage.papers) {
            if (String.valueOf(paper.id).equals(call.required("paperId"))) return StandInServer.page(paper.name, stage.name);
        }
        throw new StandInServer.NotFound("评估量表不存在");
    }

    /** A stage not started yet carries the notice that keeps it closed. */
    private Object stageList(StandInServer.Call call) {
        String recordId = (String) record(call, call.required("medicRecordId")).get("id");
        List<Stage> list = stages.getOrDefault(recordId, List.of());
        for (Stage stage : list) stage.notice = stage.state == 0 ? "该阶段评估尚未开始" : null;
        return Map.of("medicRecordId", recordId, "list", list);
    }
}
