/*
 * Stand-in server, discover and projects: the modules of the discover lists, a project's detail,
 * the case data that doctors submit to a project as orders (in Orders) to its robot doctor (my
 * projects, the project an order belongs to, which of its components open before the first
 * review), and business-cooperation enquiries.
 */
package standin;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Projects {
    /** The app's DoctorType values: a project's expert, and its robot that receives the case data. */
    public static final int EXPERT = 2, VIRTUAL = 4;

    /** A module of a discover list (FindItemInfo); a project (type wld) is read as ItemDetailData too. */
    public static class Project {
        public final long ID;
        /** The id the app hands to the create form and checkOrderShow: the project's own. */
        public final long projectId;
        public final String moduleType;
        public final String name;
        public final String factoryName;
        public String brief;
        public String remark;
        @SerializedName("public")
        public int open = 1;
        /** 1: the patient signs the submission. */
        public int userSign;
        /** "many": a multi-department project, whose later components open after the first review. */
        public String orderType;
        /** 1: only a certified doctor may submit. */
        public int authDoctor = -1;
        public final List<Map<String, Object>> doctorList = new CopyOnWriteArrayList<>();
        /** The components that may be filled before the first review, as "id,id". */
        public transient String firstComponentIds = "";

        Project(long id, String moduleType, String name, String factoryName) {
            this.ID = projectId = id;
            this.moduleType = moduleType;
            this.name = name;
            this.factoryName = factoryName;
        }

        /** Adds a doctor of the project in a role (EXPERT, VIRTUAL), as SimpleDoctorInfo reads it. */
        public Project doctor(Accounts.Doctor doctor, int role) {
            doctorList.add(Map.of("doctorId", doctor.doctorid, "name", doctor.name, "deptName", doctor.department, "role", role));
            return this;
        }

        /** Whether the order went to the project's robot. */
        boolean receives(Orders.Order order) {
            for (Map<String, Object> doctor : doctorList) {
                if (doctor.get("role").equals(VIRTUAL)) return doctor.get("doctorId").equals(order.expertid);
            }
            return false;
        }
    }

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
    /** The discover modules of every type, in order. */
    private final List<Project> modules = new CopyOnWriteArrayList<>();
    public final List<Cooperation> cooperations = new CopyOnWriteArrayList<>();

    Projects(StandInServer server) {
        this.server = server;
        server.route("/api/v1/wldProjectModule/getListByProjectId", this::moduleList)
                .route("/api/v1/wldProjectModule/getInfo", call -> Map.of("info", project(Long.parseLong(call.required("id")))))
                .route("/api/v1/wldProjectModule/getOrderList", this::myOrders)
                .route("/api/v1/wldProject/getWldProjectByOrderId", this::projectOfOrder)
                .route("/api/v1/wldProjectModule/checkOrderShow", this::checkShow)
                .route("/api/v1/wldCooperation/createWldCooperation", call -> {
                    cooperations.add(new Cooperation(server.accounts.session(call).doctorid, call));
                    return Map.of();
                });
    }

    /** Adds a module to a discover list (type wld: a project, recruit or live). */
    public Project add(String type, String name, String factoryName) {
        Project project = new Project(modules.size() + 1, type, name, factoryName);
        modules.add(project);
        return project;
    }

    private Object moduleList(StandInServer.Call call) {
        List<Project> found = new ArrayList<>();
        for (Project project : modules) {
            if (project.moduleType.equals(call.required("moduleType"))) found.add(project);
        }
        return Map.of("list", found);
    }

    private Project project(long id) {
        for (Project project : modules) {
            if (project.ID == id) return project;
        }
        throw new StandInServer.Failure(404, "项目不存在");
    }

    /** The project whose robot received the order, or null. */
    private Project projectOf(Orders.Order order) {
        for (Project project : modules) {
            if (project.receives(order)) return project;
        }
        return null;
    }

    /** The session doctor's orders submitted to a project, newest first, as ItemOrderData reads them. */
    private Object myOrders(StandInServer.Call call) {
        String doctorId = server.accounts.session(call).doctorid;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Orders.Order order : server.orders.all) {
            if (!order.requestedBy(doctorId) || order.state == Orders.DRAFT || projectOf(order) == null) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("orderId", order.orderid);
            row.put("expertName", order.serviceExpertName);
            row.put("submitTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(order.createtime)));
            row.put("patientName", order.patient.patientname);
            row.put("sex", order.patient.patientsex);
            row.put("age", String.valueOf(order.patient.patientage));
            list.add(0, row);
        }
        return Map.of("list", list);
    }

    /** The project of the session doctor's order. */
    private Project projectOf(StandInServer.Call call) {
        Orders.Order order = server.orders.order(call.required("orderId"));
        if (order == null || !order.requestedBy(server.accounts.session(call).doctorid)) throw new StandInServer.Failure(404, "会诊单不存在");
        Project project = projectOf(order);
        if (project == null) throw new StandInServer.Failure(404, "该会诊单不属于任何项目");
        return project;
    }

    private Object projectOfOrder(StandInServer.Call call) {
        Project project = projectOf(call);
        return Map.of("projectId", project.projectId, "isMany", "many".equalsIgnoreCase(project.orderType));
    }

    /** After the first review (the order answered) every component opens, before it only the first ones. */
    private Object checkShow(StandInServer.Call call) {
        Project project = projectOf(call);
        if (project.projectId != Long.parseLong(call.required("projectId"))) throw new StandInServer.Failure(400, "项目不符");
        Orders.Order order = server.orders.order(call.required("orderId"));
        boolean reviewed = order.state == Orders.FINISHED || order.state == Orders.CONFIRM;
        return Map.of("canShow", reviewed ? 1 : 0, "componentIds", project.firstComponentIds);
    }
}
