/*
 * Stand-in server, consultations: the orders that doctors request and experts answer, in memory,
 * each held in the shape the app's HHConsulationModel reads and sent as it is. One order is shared
 * by its requesting doctor and its experts; every list is computed per doctor from the session.
 * Serves the task list, the history lists, the detail, the unread mark, the count of unread
 * discussion messages and deleting a draft. Tests and the start command seed orders through the
 * public methods below and read what the app changed from the same objects.
 */
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class Orders {
    /** The app's HHConsulationState codes that the stand-in itself tells apart. */
    public static final int DRAFT = -1, SUBMIT = 0, ACCEPTED = 1, FINISHED = 2, GIVEUPCOMPLETE = 10, CONFIRM = 12,
            GIVEUPCOMPLETECONFIRM = 13, ADDSUPPLEMENT = 15;
    /** The app's HHMessageStatus codes of the messages seeded here. */
    public static final int ASK = 100, REPLY = 200, DISCUSS = 201;

    /** A picture or file of the patient or of a message (HHCaseImageModel). */
    public static class Image {
        public String imageurl;
        public String smallImage;
        public String imagedesc;
    }

    /** HHPatientModel; a non-empty patientdirs shows the DICOM entry, patientBingli the pathology one. */
    public static class Patient {
        public String patientname;
        public int patientage;
        public String patientsex;
        public String patientphone;
        public String patientdirs;
        public String patientimage;
        public String patientBingli;
        public String patientCardId;
        public String patientCode;
        public long patientUuid;
        public List<Image> caseImageList = new CopyOnWriteArrayList<>();
    }

    /** One expert of the order's service, as HHDoctorInfo reads it there. */
    public static class Expert {
        public String expertid;
        public String name;
        public String hospital;
        public String department;
        public String title;
        public float expertPrice;
    }

    /** HHOrderServiceModel: serviceType Quick, Assign, Temp (an invited expert) or MDT. */
    public static class Service {
        public String expertid;
        public String serviceType;
        public String provideType;
        public int deptId;
        public int subDeptId;
        public List<Expert> expertList = new CopyOnWriteArrayList<>();
    }

    /** HHOrderMessageModel: the server's note and display flags for the order. */
    public static class Notice {
        public String msg;
        public String color;
        public boolean showNeedMoreButton;
        public boolean showRefuseButton;
        public boolean showSelfReplyButton;
        public boolean replyShowNeedMoreButton;
        public boolean needDoctorFeedback;
        public boolean askButtion;
        public int showImmuno;
    }

    /** One filled part of the form (HHOrderComponent); isMust 1 is required, caseImageList its examples. */
    public static class Component {
        public int componentId;
        public String name;
        public String type;
        public String text;
        public String tipText;
        public int isMust = 1;
        public String placeholder;
        public String descn;
        public String attributes;
        public List<Image> contentCaseImageList;
        public List<Image> caseImageList;
    }

    /** The filled form (HHOrderCompomentModel). */
    public static class Form {
        public int templateid;
        public List<Component> componentBaseList = new CopyOnWriteArrayList<>();
    }

    /** One message of an order (HHOrderAskModel); status is an HHMessageStatus code. */
    public static class Ask {
        public int id;
        public Accounts.Doctor doctor;
        public int status;
        public int role;
        public String comments;
        public String commentsExtends;
        public String contentSound;
        public String contentType;
        public List<Image> caseImageList;
        public long createtime;
        /** Ids of the doctors who have seen it; its writer from the start. */
        public final transient Set<String> readBy = ConcurrentHashMap.newKeySet();
    }

    /** One consultation (HHConsulationModel); doctor is the requesting doctor. */
    public static class Order {
        public String orderid;
        public int state;
        public String provideType = "normal";
        public String orderType = "COMMON";
        public String serviceGroupName;
        public String objective;
        public String orderStatusTips;
        public long createtime;
        public long provideTime;
        public String doctorid;
        /** The requesting doctor's IM and room user id, to whom the expert's video call goes. */
        public String doctorUuid;
        public String doctorname;
        public String hospitalname;
        public Accounts.Doctor doctor;
        public String expertid;
        public String serviceExpertName;
        public int isask;
        public int ispay;
        public float price;
        public float needPayMoney;
        public float payMoney;
        public boolean submitBingli = true;
        public boolean hidePrice;
        /** Insurance (HHInsuranceAct): asked before paying; the insured's name and the operation date. */
        public boolean needInsuranceInfo;
        public String feidaoName;
        public String feidaoTime;
        /** The address of the patient's signature, given on the pay screen. */
        public String signiture;
        /** 2: its expert invited another expert. */
        public int isexample;
        public Patient patient = new Patient();
        public Service orderService = new Service();
        public Notice orderMessage = new Notice();
        public Form orderComponent = new Form();
        public List<Ask> orderaskList = new CopyOnWriteArrayList<>();
        /** The experts' discussion (not in the order the requesting doctor reads). */
        public final transient List<Ask> discussion = new CopyOnWriteArrayList<>();
        /** The requesting doctor's rating, sent beside the order in its detail. */
        public transient String feedbackStar;

        public boolean requestedBy(String doctorId) {
            return doctorId.equals(doctorid);
        }

        /** The order's expert, or one of its service's experts (MDT, invited). */
        public boolean answeredBy(String doctorId) {
            if (doctorId.equals(expertid)) return true;
            for (Expert expert : orderService.expertList) {
                if (doctorId.equals(expert.expertid)) return true;
            }
            return false;
        }

        /** Finished or given up for good: in the history lists, no longer in the task list. */
        public boolean closed() {
            return state == FINISHED || state == CONFIRM || state == GIVEUPCOMPLETE || state == GIVEUPCOMPLETECONFIRM;
        }

        boolean caseBook() {
            return "BINGLI".equals(orderType);
        }
    }

    private final Accounts accounts;
    private final AtomicInteger ids = new AtomicInteger(20000);
    /** Every order, oldest first. */
    public final List<Order> all = new CopyOnWriteArrayList<>();

    Orders(StandInServer server) {
        accounts = server.accounts;
        server.route("/orderlist/doctor_order_task_list", this::taskList)
                .route("/orderlist/request_order_history_list", call -> history(call, "REQUEST"))
                .route("/orderlist/response_order_history_list", call -> history(call, call.required("order_type")))
                .route("/orderlist/bingli_order_list", call -> history(call, "BINGLI"))
                .route("/orderlist/del_order", this::delete)
                .route("/orderdetail/get_order_doctor", this::detail)
                .route("/orderask/mdt_ask_order_msg_count", this::discussionCount)
                .route("/order/unread", this::unread);
    }

    /** A submitted, paid, normal order from doctor to expert (null: no expert chosen yet), stored. */
    public Order add(Accounts.Doctor doctor, Accounts.Doctor expert, String patientName) {
        Order order = new Order();
        order.state = SUBMIT;
        order.doctorid = doctor.doctorid;
        order.doctorUuid = String.valueOf(doctor.uuid);
        order.doctorname = doctor.name;
        order.hospitalname = doctor.hospital;
        order.doctor = doctor;
        order.objective = "明确诊断，指导治疗";
        order.patient.patientname = patientName;
        order.patient.patientsex = "女";
        order.patient.patientage = 45;
        order.orderService.provideType = order.provideType;
        order.orderService.serviceType = "Assign";
        order.price = order.payMoney = 200;
        order.ispay = 1;
        if (expert != null) {
            order.expertid = order.orderService.expertid = expert.doctorid;
            order.serviceExpertName = expert.name;
            order.serviceGroupName = expert.hospital;
            addExpert(order, expert);
        }
        return store(order);
    }

    /** Stores a new order under a new id, created now. */
    public Order store(Order order) {
        order.orderid = String.valueOf(ids.incrementAndGet());
        order.createtime = System.currentTimeMillis();
        all.add(order);
        return order;
    }

    /** Adds a doctor to the experts of the order's service (the order's own, MDT members, invited ones). */
    public Expert addExpert(Order order, Accounts.Doctor doctor) {
        Expert expert = new Expert();
        expert.expertid = doctor.doctorid;
        expert.name = doctor.name;
        expert.hospital = doctor.hospital;
        expert.department = doctor.department;
        expert.title = doctor.title;
        order.orderService.expertList.add(expert);
        return expert;
    }

    /** An unsent draft: no expert, nothing paid. */
    public Order draft(Accounts.Doctor doctor, String patientName) {
        Order order = add(doctor, null, patientName);
        order.state = DRAFT;
        order.orderStatusTips = "草稿";
        order.price = order.payMoney = 0;
        order.ispay = 0;
        return order;
    }

    /** A finished order with the expert's reply, which the requesting doctor has not read yet. */
    public Order answered(Accounts.Doctor doctor, Accounts.Doctor expert, String patientName, String reply) {
        Order order = add(doctor, expert, patientName);
        order.state = FINISHED;
        ask(order, expert, REPLY, reply);
        return order;
    }

    /** An accepted video consultation, no time set yet. */
    public Order video(Accounts.Doctor doctor, Accounts.Doctor expert, String patientName) {
        return ofType(add(doctor, expert, patientName), "video", ACCEPTED);
    }

    /** A submitted visit (feidao: the expert operates on site). */
    public Order visit(Accounts.Doctor doctor, Accounts.Doctor expert, String patientName) {
        return ofType(add(doctor, expert, patientName), "feidao", SUBMIT);
    }

    /** A submitted shuzhong case (the expert accepts or refuses it first). */
    public Order shuzhong(Accounts.Doctor doctor, Accounts.Doctor expert, String patientName) {
        return ofType(add(doctor, expert, patientName), "shuzhong_bingli", SUBMIT);
    }

    private static Order ofType(Order order, String provideType, int state) {
        order.provideType = order.orderService.provideType = provideType;
        order.state = state;
        return order;
    }

    /** Adds a message from a doctor to the order (unread by everyone else); an inner discussion's chat is its messages. */
    public Ask ask(Order order, Accounts.Doctor from, int status, String comments) {
        Ask ask = new Ask();
        ask.id = ids.incrementAndGet();
        ask.doctor = from;
        ask.status = status;
        ask.role = order.requestedBy(from.doctorid) ? 1 : 2;
        ask.comments = comments;
        ask.createtime = System.currentTimeMillis();
        ask.readBy.add(from.doctorid);
        (status == DISCUSS && !Inner.TYPE.equals(order.orderType) ? order.discussion : order.orderaskList).add(ask);
        return ask;
    }

    /** The order with this id, or null. */
    public Order order(String orderId) {
        for (Order order : all) {
            if (order.orderid.equals(orderId)) return order;
        }
        return null;
    }

    /** The order with this id; 404 when there is none. */
    Order existing(String orderId) {
        Order order = order(orderId);
        if (order == null) throw new StandInServer.Failure(404, "会诊单不存在");
        return order;
    }

    /** The order, which the doctor requested or answers; 403 for anyone else. */
    Order party(String orderId, String doctorId) {
        Order order = existing(orderId);
        if (!order.requestedBy(doctorId) && !order.answeredBy(doctorId)) throw new StandInServer.Failure(403, "无权操作该会诊单");
        return order;
    }

    /** The order, which the doctor requested; 403 for anyone else. */
    Order requested(String orderId, String doctorId) {
        Order order = existing(orderId);
        if (!order.requestedBy(doctorId)) throw new StandInServer.Failure(403, "无权操作该会诊单");
        return order;
    }

    /** The demo account's orders for the start command: a request, an answered one, a video one it answers, a draft. */
    public void addDemo(Accounts.Doctor doctor) {
        Accounts.Doctor expert = accounts.addDoctor("13800000001", "123456", "李主任");
        add(doctor, expert, "张伟");
        answered(doctor, expert, "刘芳", "考虑良性结节，建议三个月后复查。");
        video(expert, doctor, "陈静");
        draft(doctor, "赵磊");
    }

    /** Newest first; inner discussions have their own lists (Inner). */
    private List<Order> newest() {
        List<Order> orders = new ArrayList<>(all);
        orders.removeIf(order -> Inner.TYPE.equals(order.orderType));
        Collections.reverse(orders);
        return orders;
    }

    private Object taskList(StandInServer.Call call) {
        String doctorId = accounts.session(call).doctorid;
        List<Order> requested = new ArrayList<>(), answered = new ArrayList<>(), dept = new ArrayList<>();
        int caseBook = 0;
        for (Order order : newest()) {
            boolean mine = order.requestedBy(doctorId), answers = order.answeredBy(doctorId) && order.state != DRAFT;
            if (order.caseBook()) {
                if (mine || answers) caseBook++;
            } else if (!order.closed()) {
                if (mine) requested.add(order);
                else if (answers) ("DEPT".equals(order.orderType) ? dept : answered).add(order);
            }
        }
        Map<String, Object> reply = new HashMap<>();
        reply.put("bingliOrderList", caseBook);
        reply.put("requestOrderList", requested);
        reply.put("responseOrderList", answered);
        reply.put("deptOrderList", dept);
        return reply;
    }

    /**
     * Closed orders the doctor requested (REQUEST) or answered (COMMON, MDT, DEPT), and case-book
     * orders in any state (BINGLI).
     */
    private Object history(StandInServer.Call call, String type) {
        String doctorId = accounts.session(call).doctorid;
        List<Order> found = new ArrayList<>();
        for (Order order : newest()) {
            boolean match;
            if (type.equals("BINGLI")) match = order.caseBook() && (order.requestedBy(doctorId) || order.answeredBy(doctorId));
            else if (order.caseBook() || !order.closed()) match = false;
            else if (type.equals("REQUEST")) match = order.requestedBy(doctorId);
            else match = order.answeredBy(doctorId) && type.equals("MDT".equals(order.serviceGroupName) ? "MDT"
                    : "DEPT".equals(order.orderType) ? "DEPT" : "COMMON");
            if (match) found.add(order);
        }
        return found;
    }

    /** Reading the order marks its messages read by the doctor. */
    private Object detail(StandInServer.Call call) {
        String doctorId = accounts.session(call).doctorid;
        Order order = party(call.required("orderId"), doctorId);
        for (Ask ask : order.orderaskList) ask.readBy.add(doctorId);
        Map<String, Object> reply = new HashMap<>();
        reply.put("order", order);
        reply.put("feedbackStar", order.feedbackStar);
        return reply;
    }

    /** The requesting doctor deletes a draft, or an order submitted but not paid for. */
    private Object delete(StandInServer.Call call) {
        String doctorId = accounts.session(call).doctorid;
        Order order = party(call.required("orderId"), doctorId);
        if (!order.requestedBy(doctorId)) throw new StandInServer.Failure(403, "只能删除自己的会诊单");
        if (order.state != DRAFT && (order.state != SUBMIT || order.payMoney > 0)) {
            throw new StandInServer.Failure(400, "已提交的会诊单不能删除");
        }
        all.remove(order);
        return new HashMap<>();
    }

    private Object discussionCount(StandInServer.Call call) {
        String doctorId = accounts.session(call).doctorid;
        int count = 0;
        for (Ask ask : party(call.required("orderId"), doctorId).discussion) {
            if (!ask.readBy.contains(doctorId)) count++;
        }
        return Map.of("count", count);
    }

    /** The red mark: a message the doctor has not read in an order of theirs. */
    private Object unread(StandInServer.Call call) {
        String doctorId = accounts.session(call).doctorid;
        for (Order order : all) {
            if (!order.requestedBy(doctorId) && !order.answeredBy(doctorId)) continue;
            for (Ask ask : order.orderaskList) {
                if (!ask.readBy.contains(doctorId)) return Map.of("isShowRed", true);
            }
        }
        return Map.of("isShowRed", false);
    }
}
