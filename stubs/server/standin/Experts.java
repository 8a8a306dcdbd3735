/*
 * Stand-in server, experts: the standard departments with their sub-departments, the experts (the
 * doctors who take consultations, each in a department) and the MDT teams, in memory. Serves the
 * department lists, a department's expert list, an expert's and a team's detail, the experts the
 * doctor asked before (from the orders), the keyword search, and inviting an expert to an order
 * with the operations contact shown beside the invite list.
 */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class Experts {
    /** A standard department (HHDeptModel) with its sub-departments (HHSubDept). */
    public static class Dept {
        public final int id;
        public final String name;
        public final List<Sub> deptList = new CopyOnWriteArrayList<>();

        Dept(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static class Sub {
        public final int pId;
        public final long id;
        public final String name;

        Sub(int pId, long id, String name) {
            this.pId = pId;
            this.id = id;
            this.name = name;
        }
    }

    /** An expert, or an MDT team (no doctor; its members answer), sent as HHDoctorInfo. */
    public static class Expert {
        public final String id;
        public final String name;
        /** Null for a team. */
        public final Accounts.Doctor doctor;
        public final Dept dept;
        public final Sub sub;
        public final float price;
        /** The services offered (HHProvideType). */
        public final List<String> types;
        public final List<Expert> members = new CopyOnWriteArrayList<>();
        public String speciality = "疑难病例诊断";
        public String introduction = "从事临床工作二十年。";
        /** 0 takes consultations; anything else does not. */
        public int expertstatus;

        Expert(String id, String name, Accounts.Doctor doctor, Dept dept, Sub sub, float price, List<String> types) {
            this.id = id;
            this.name = name;
            this.doctor = doctor;
            this.dept = dept;
            this.sub = sub;
            this.price = price;
            this.types = types;
        }

        public boolean team() {
            return doctor == null;
        }

        boolean offers(String type) {
            return type == null || type.isEmpty() || types.contains(type);
        }

        Map<String, Object> info() {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put(team() ? "MDTId" : "doctorid", id);
            info.put("name", name);
            if (!team()) {
                info.put("hospital", doctor.hospital);
                info.put("department", dept.name);
                info.put("title", doctor.title);
                info.put("uuid", doctor.uuid);
                info.put("photourl", doctor.photourl);
            }
            info.put("providetype", String.join(",", types));
            info.put("price", price);
            info.put("videoprice", price);
            info.put("feidaoprice", price);
            info.put("speciality", speciality);
            info.put("introduction", introduction);
            info.put("descn", speciality);
            info.put("expertstatus", expertstatus);
            if (expertstatus != 0) info.put("expertStatusDesc", "暂停接诊");
            info.put("standardDeptname", dept.name);
            info.put("deptid", dept.id);
            return info;
        }
    }

    private final Accounts accounts;
    private final Orders orders;
    public final List<Dept> depts = new CopyOnWriteArrayList<>();
    public final List<Expert> experts = new CopyOnWriteArrayList<>();
    /** The phone number of the operations staff, who find an expert that the search does not. */
    public String operationsMobile = "4008001234";

    Experts(StandInServer server) {
        accounts = server.accounts;
        orders = server.orders;
        server.route("/doctor/getDeptList", call -> deptReply(null))
                .route("/expertDept/getAllDeptAndSub", call -> deptReply(call.param("provideType")))
                .route("/doctor/getExpertListByStandardId", call -> expertList(call, call.required("standardDeptid"), null))
                .route("/doctor/expserlist", call -> expertList(call, call.required("standardDeptId"), call.required("subDeptId")))
                .route("/doctor/expertinfo", call -> expert(call.required("expert_id")).info())
                .route("/group/info", this::team)
                .route("/doctor/getRequestExpert", this::requested)
                .route("/search/list", this::search)
                .route("/tempGroup/operations", call -> Map.of("operations", List.of(Map.of("mobile", operationsMobile))))
                .route("/tempGroup/inviteExpert", this::invite);
    }

    public Dept dept(String name, String... subs) {
        Dept dept = new Dept(100 + depts.size(), name);
        for (String sub : subs) dept.deptList.add(new Sub(dept.id, dept.id * 100L + dept.deptList.size() + 1, sub));
        depts.add(dept);
        return dept;
    }

    /** Makes the doctor an expert of the department's sub-department (null: none). */
    public Expert expert(Accounts.Doctor doctor, Dept dept, Sub sub, float price, String... types) {
        doctor.department = dept.name;
        Expert expert = new Expert(doctor.doctorid, doctor.name, doctor, dept, sub, price, List.of(types));
        experts.add(expert);
        return expert;
    }

    public Expert team(String name, Dept dept, float price, Expert... members) {
        Expert team = new Expert("MDT" + (experts.size() + 1), name, null, dept, null, price, List.of("normal"));
        team.members.addAll(List.of(members));
        experts.add(team);
        return team;
    }

    /** The start command's: the demo's expert (Orders.addDemo) in a department, and a team with him. */
    public void addDemo() {
        Dept chest = dept("胸外科", "肺癌", "食管癌");
        dept("心内科", "冠心病");
        team("胸部肿瘤MDT", chest, 800, expert(accounts.byPhone.get("13800000001"), chest, chest.deptList.get(0), 300, "normal", "video"));
    }

    /** The expert or team of this id; a failure when there is none. */
    public Expert expert(String id) {
        for (Expert expert : experts) {
            if (expert.id.equals(id)) return expert;
        }
        throw new StandInServer.Failure(404, "专家不存在");
    }

    private Dept dept(int id) {
        for (Dept dept : depts) {
            if (dept.id == id) return dept;
        }
        throw new StandInServer.Failure(404, "科室不存在");
    }

    /** The departments with an expert offering the type (any type: all departments). */
    private Object deptReply(String type) {
        List<Dept> found = new ArrayList<>();
        for (Dept dept : depts) {
            if (type == null || type.isEmpty() || experts.stream().anyMatch(e -> e.dept == dept && e.offers(type))) found.add(dept);
        }
        return Map.of("deptList", found);
    }

    /** A department's experts (of one sub-department when given) and teams offering the type. */
    private Object expertList(StandInServer.Call call, String deptId, String subId) {
        accounts.session(call);
        // 0: no department (the services listed without one, gene tests and immuno).
        Dept dept = "0".equals(deptId) ? null : dept(Integer.parseInt(deptId));
        String type = call.param("provideType");
        List<Expert> found = new ArrayList<>();
        for (Expert expert : experts) {
            if ((dept == null || expert.dept == dept) && expert.offers(type)
                    && (subId == null || "0".equals(subId) || expert.sub != null && String.valueOf(expert.sub.id).equals(subId))) {
                found.add(expert);
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("dataList", groups(found));
        reply.put("tagList", dept == null ? List.of() : dept.deptList);
        return reply;
    }

    /** The experts' group, then the teams' group (HHExpertBaseModel), leaving out an empty one. */
    private static List<Map<String, Object>> groups(List<Expert> found) {
        List<Map<String, Object>> experts = new ArrayList<>(), teams = new ArrayList<>();
        for (Expert expert : found) (expert.team() ? teams : experts).add(expert.info());
        List<Map<String, Object>> groups = new ArrayList<>();
        if (!experts.isEmpty()) groups.add(Map.of("title", "专家", "type", "EXPERT", "data", experts));
        if (!teams.isEmpty()) groups.add(Map.of("title", "多学科团队", "type", "MDT", "data", teams));
        return groups;
    }

    private Object team(StandInServer.Call call) {
        Expert team = expert(call.required("group_id"));
        if (!team.team()) throw new StandInServer.Failure(404, "团队不存在");
        List<Map<String, Object>> members = new ArrayList<>();
        for (Expert member : team.members) members.add(member.info());
        return Map.of("groupBase", team.info(), "groupMemberList", members);
    }

    /** The experts of the doctor's earlier orders offering the type, the latest first. */
    private Object requested(StandInServer.Call call) {
        String doctorId = accounts.session(call).doctorid;
        String type = call.param("provideType");
        Set<Expert> found = new LinkedHashSet<>();
        List<Orders.Order> all = new ArrayList<>(orders.all);
        java.util.Collections.reverse(all);
        for (Orders.Order order : all) {
            if (!order.requestedBy(doctorId) || order.expertid == null) continue;
            for (Expert expert : experts) {
                if (expert.id.equals(order.expertid) && expert.offers(type)) found.add(expert);
            }
        }
        List<Map<String, Object>> reply = new ArrayList<>();
        for (Expert expert : found) reply.add(expert.info());
        return reply;
    }

    /**
     * Experts whose name, department, hospital or speciality hold the keyword, in one department
     * when asked; itemType doctor leaves the teams out. deptList: the departments of what was found.
     */
    private Object search(StandInServer.Call call) {
        accounts.session(call);
        String key = call.param("keyword") == null ? "" : call.param("keyword");
        String type = call.param("provideType");
        String deptId = call.param("standardDeptId");
        boolean doctors = "doctor".equals(call.param("itemType"));
        List<Expert> found = new ArrayList<>();
        Set<Dept> depts = new LinkedHashSet<>();
        for (Expert expert : experts) {
            boolean match = expert.name.contains(key) || expert.dept.name.contains(key) || expert.speciality.contains(key)
                    || !expert.team() && expert.doctor.hospital.contains(key);
            if (!match || !expert.offers(type) || doctors && expert.team()) continue;
            depts.add(expert.dept);
            if (deptId == null || deptId.equals(String.valueOf(expert.dept.id))) found.add(expert);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("dataList", groups(found));
        reply.put("deptList", new ArrayList<>(depts));
        return reply;
    }

    /** One of the order's experts brings in another, who then answers it too. */
    private Object invite(StandInServer.Call call) {
        String doctorId = accounts.session(call).doctorid;
        Orders.Order order = orders.existing(call.required("orderId"));
        if (!order.answeredBy(doctorId)) throw new StandInServer.Failure(403, "只有会诊专家可以邀请");
        Expert expert = expert(call.required("expertId"));
        if (expert.team() || expert.expertstatus != 0) throw new StandInServer.Failure(400, "该专家暂不接诊");
        if (order.answeredBy(expert.id)) throw new StandInServer.Failure(400, "该专家已在会诊中");
        order.orderService.expertList.add(entry(expert));
        order.isexample = 2;
        return Map.of();
    }

    /** The expert as the order's service lists it. */
    static Orders.Expert entry(Expert expert) {
        Orders.Expert entry = new Orders.Expert();
        entry.expertid = expert.id;
        entry.name = expert.name;
        entry.department = expert.dept.name;
        entry.expertPrice = expert.price;
        if (!expert.team()) {
            entry.hospital = expert.doctor.hospital;
            entry.title = expert.doctor.title;
        }
        return entry;
    }
}
