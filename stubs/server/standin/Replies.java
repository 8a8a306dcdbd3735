/*
 * Stand-in server, what doctors do on one consultation (works on the orders of Orders): the
 * requesting doctor's asks, supplements, feedback and added DICOM, a file either side sends, the
 * experts' replies, refusals, supplement requests, follow-ups and discussion (in an inner discussion
 * its starter's and participants' chat), closing the asks, cancelling with a reason, accepting, the
 * rating with its tags, and reminding the copying nurse.
 */
package standin;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Replies {
    /** The app's HHConsulationState codes of a refused order and of one no expert answered in time. */
    public static final int REJECTED = 3, TIMEOUT = 4;
    /** The app's HHMessageStatus codes. */
    public static final int SUPPLEMENT = 101, FEEDBACK = 102, REFUSE = 202, NEED_MORE = 204, REPLY_ASK = 205,
            NOTICE = 300;

    /** A message as the app's HHMessageContent sends it (a JSON body). */
    static class Message {
        String orderId;
        int status;
        String comments;
        String contentSound;
        String contentType;
        String commentsExtends;
        String patientDirs;
        List<Upload> caseImageList;
    }

    /** A picture of a message: the key its upload got. */
    static class Upload {
        String s3key;
        String imagedesc;
    }

    /** A rating tag (HHEvaTagModel) for one star count; role 1 rates the expert, role 2 the doctor. */
    public static class Tag {
        public final int id;
        public final int role;
        public final String name;
        final transient int star;

        Tag(int id, int role, int star, String name) {
            this.id = id;
            this.role = role;
            this.star = star;
            this.name = name;
        }
    }

    /** A rating as submitted. */
    public static class Rating {
        public final String orderId;
        public final String doctorid;
        public final int role;
        public final int star;
        public final String comments;
        public final List<Integer> tags;

        Rating(String orderId, String doctorid, int role, int star, String comments, List<Integer> tags) {
            this.orderId = orderId;
            this.doctorid = doctorid;
            this.role = role;
            this.star = star;
            this.comments = comments;
            this.tags = tags;
        }
    }

    private final Accounts accounts;
    private final Orders orders;
    private final StandInServer server;
    private final Gson gson = new Gson();
    public final List<Tag> tags = new CopyOnWriteArrayList<>();
    public final List<Rating> ratings = new CopyOnWriteArrayList<>();
    /** Orders (id) whose copying nurse (id) was reminded to upload the DICOM. */
    public final Map<String, String> nurseReminders = new ConcurrentHashMap<>();

    Replies(StandInServer server) {
        this.server = server;
        accounts = server.accounts;
        orders = server.orders;
        String[][] names = {{"答非所问"}, {"分析不够详细"}, {"回复较慢"}, {"回复及时", "建议实用"}, {"回复及时", "分析专业"}};
        for (int role = 1; role <= 2; role++) {
            for (int star = 1; star <= 5; star++) {
                for (String name : names[star - 1]) tags.add(new Tag(tags.size() + 1, role, star, name));
            }
        }
        server.route("/orderask/add_ask_order", this::doctorMessage)
                .route("/expertReply/replyOrderApp", call -> expertMessage(call, Orders.REPLY))
                .route("/expertReply/refuseOrder", call -> expertMessage(call, REFUSE))
                .route("/orderask/add_supplement_ask_order", call -> expertMessage(call, NEED_MORE))
                .route("/orderask/reply_ask_order", call -> expertMessage(call, REPLY_ASK))
                .route("/orderask/add_discuss_ask_order", call -> expertMessage(call, Orders.DISCUSS))
                .route("/orderask/mdt_ask_order_list", this::discussion)
                .route("/orderask/update_ask_order_status", this::closeAsk)
                .route("/orderplan/cancel_order", this::cancel)
                .route("/ordercreate/dept/accept", this::accept)
                .route("/ordercreate/expert/acceptOrder", this::accept)
                .route("/manager/feedback/tagList", this::tagList)
                .route("/manager/feedback/create", this::rate)
                .route("/sms/notifyDicomer", this::remindNurse);
    }

    static boolean open(Orders.Order order) {
        return order.state == Orders.SUBMIT || order.state == Orders.ACCEPTED || order.state == Orders.ADDSUPPLEMENT;
    }

    static StandInServer.Failure closed() {
        return new StandInServer.Failure(400, "该会诊当前状态不能进行此操作");
    }

    private Message message(StandInServer.Call call) {
        Message message = call.json == null ? null : gson.fromJson(call.json, Message.class);
        if (message == null || message.orderId == null) throw new StandInServer.Failure(400, "缺少参数 orderId");
        return message;
    }

    /** The address of an uploaded file, as messages give their pictures and voice clips. */
    private String address(String key) {
        if (server.media.file(key) == null) throw new StandInServer.Failure(400, "文件未上传");
        return server.url() + "/upload/download.do?file_key=" + key;
    }

    /** Stores the message, with addresses for its uploaded pictures and voice clip. */
    private void add(Orders.Order order, Accounts.Doctor from, Message message) {
        String sound = message.contentSound == null ? null : address(message.contentSound);
        List<Orders.Image> images = message.caseImageList == null ? null : new ArrayList<>();
        for (Upload upload : message.caseImageList == null ? new ArrayList<Upload>() : message.caseImageList) {
            Orders.Image image = new Orders.Image();
            image.imageurl = image.smallImage = address(upload.s3key);
            image.imagedesc = upload.imagedesc;
            images.add(image);
        }
        Orders.Ask ask = orders.ask(order, from, message.status, message.comments);
        ask.contentSound = sound;
        ask.contentType = message.contentType;
        ask.commentsExtends = message.commentsExtends;
        ask.caseImageList = images;
    }

    /**
     * The requesting doctor's ask (100), supplement (101, also adding DICOM) or feedback (102); or a
     * file (SelectOrderAct's, with the status it gives) from either side of an open order.
     */
    private Object doctorMessage(StandInServer.Call call) {
        Accounts.Doctor doctor = accounts.session(call);
        Message message = message(call);
        Orders.Order order = orders.party(message.orderId, doctor.doctorid);
        boolean file = "file".equals(message.contentType);
        int status = message.status;
        if (!file && !order.requestedBy(doctor.doctorid)) throw new StandInServer.Failure(403, "只有发起医生可以发送");
        if (!file && status != Orders.ASK && status != SUPPLEMENT && status != FEEDBACK) throw new StandInServer.Failure(400, "消息类型错误");
        boolean asking = open(order) || (status == Orders.ASK && order.state == Orders.FINISHED && order.isask == 1);
        if (status == FEEDBACK ? !order.orderMessage.needDoctorFeedback : !asking) throw closed();
        add(order, doctor, message);
        if (status == FEEDBACK) order.orderMessage.needDoctorFeedback = false;
        if (status == Orders.ASK && order.state == Orders.FINISHED) order.orderMessage.askButtion = true;
        if (status == SUPPLEMENT && order.state == Orders.ADDSUPPLEMENT) order.state = Orders.ACCEPTED;
        if ("dicom".equals(message.contentType)) {
            order.patient.patientimage = message.patientDirs;
            order.patient.patientdirs = order.patient.patientname + "的影像";
            order.orderStatusTips = null;
        }
        return new HashMap<>();
    }

    /**
     * An expert's message of the path's status; a reply finishes the order, a refusal rejects it.
     * In an inner discussion its starter discusses too.
     */
    private Object expertMessage(StandInServer.Call call, int status) {
        Accounts.Doctor doctor = accounts.session(call);
        Message message = message(call);
        Orders.Order order = orders.party(message.orderId, doctor.doctorid);
        boolean inner = status == Orders.DISCUSS && Inner.TYPE.equals(order.orderType);
        if (!inner && !order.answeredBy(doctor.doctorid)) throw new StandInServer.Failure(403, "只有会诊专家可以回复");
        if (message.status != status) throw new StandInServer.Failure(400, "消息类型错误");
        boolean changes = status == Orders.REPLY || status == REFUSE || status == NEED_MORE;
        if (changes && !open(order) && !(status == Orders.REPLY && order.state == Orders.FINISHED)) throw closed();
        add(order, doctor, message);
        if (changes) order.state = status == Orders.REPLY ? Orders.FINISHED : status == REFUSE ? REJECTED : Orders.ADDSUPPLEMENT;
        return new HashMap<>();
    }

    /** The experts' discussion, which reading marks read. */
    private Object discussion(StandInServer.Call call) {
        Accounts.Doctor doctor = accounts.session(call);
        Orders.Order order = orders.party(call.required("orderId"), doctor.doctorid);
        if (!order.answeredBy(doctor.doctorid)) throw new StandInServer.Failure(403, "只有会诊专家可以查看讨论");
        for (Orders.Ask ask : order.discussion) ask.readBy.add(doctor.doctorid);
        return Map.of("orderaskList", order.discussion);
    }

    /** The expert ends the doctor's asking on a finished order. */
    private Object closeAsk(StandInServer.Call call) {
        Accounts.Doctor doctor = accounts.session(call);
        Orders.Order order = orders.party(call.required("orderId"), doctor.doctorid);
        if (!order.answeredBy(doctor.doctorid)) throw new StandInServer.Failure(403, "只有会诊专家可以结束追问");
        order.isask = 0;
        order.orderMessage.askButtion = false;
        return new HashMap<>();
    }

    /** The requesting doctor cancels an order no expert has taken on; the reason shows in it. */
    private Object cancel(StandInServer.Call call) {
        Accounts.Doctor doctor = accounts.session(call);
        Orders.Order order = orders.party(call.required("orderId"), doctor.doctorid);
        if (!order.requestedBy(doctor.doctorid)) throw new StandInServer.Failure(403, "只能取消自己的会诊单");
        if (order.state != Orders.DRAFT && order.state != Orders.SUBMIT && order.state != REJECTED && order.state != TIMEOUT) {
            throw closed();
        }
        order.state = Orders.GIVEUPCOMPLETE;
        String reason = call.param("reason");
        if (reason != null && !reason.isEmpty()) orders.ask(order, doctor, NOTICE, "会诊已取消，原因：" + reason);
        return new HashMap<>();
    }

    /**
     * An expert takes on a submitted order: a department order goes to the first of its doctors
     * who accepts it.
     */
    private Object accept(StandInServer.Call call) {
        Accounts.Doctor doctor = accounts.session(call);
        Orders.Order order = orders.party(call.required("orderId"), doctor.doctorid);
        if (!order.answeredBy(doctor.doctorid)) throw new StandInServer.Failure(403, "只有会诊专家可以接受");
        if (order.state != Orders.SUBMIT) throw new StandInServer.Failure(400, "该会诊已被接受");
        order.expertid = order.orderService.expertid = doctor.doctorid;
        order.serviceExpertName = doctor.name;
        order.state = Orders.ACCEPTED;
        return new HashMap<>();
    }

    /** The role's tags by star count ("1" to "5"). */
    private Object tagList(StandInServer.Call call) {
        int role = Integer.parseInt(call.required("role"));
        Map<String, List<Tag>> byStar = new HashMap<>();
        for (Tag tag : tags) {
            if (tag.role == role) byStar.computeIfAbsent(String.valueOf(tag.star), star -> new ArrayList<>()).add(tag);
        }
        return byStar;
    }

    /** One rating per doctor and finished order, with tags of its role and star count. */
    private Object rate(StandInServer.Call call) {
        Accounts.Doctor doctor = accounts.session(call);
        Orders.Order order = orders.party(call.required("orderId"), doctor.doctorid);
        int role = Integer.parseInt(call.required("role"));
        int star = Integer.parseInt(call.required("isGood"));
        if (role == 1 ? !order.requestedBy(doctor.doctorid) : !order.answeredBy(doctor.doctorid)) {
            throw new StandInServer.Failure(403, "无权评价该会诊单");
        }
        if (order.state != Orders.FINISHED) throw closed();
        if (star < 1 || star > 5) throw new StandInServer.Failure(400, "评分须为1到5星");
        for (Rating rating : ratings) {
            if (rating.orderId.equals(order.orderid) && rating.doctorid.equals(doctor.doctorid)) {
                throw new StandInServer.Failure(400, "已评价");
            }
        }
        List<Integer> chosen = new ArrayList<>();
        String list = call.required("tagIdList").replaceAll("[\\[\\] ]", "");
        for (String id : list.isEmpty() ? new String[0] : list.split(",")) {
            Tag tag = null;
            for (Tag each : tags) if (String.valueOf(each.id).equals(id)) tag = each;
            if (tag == null || tag.role != role || tag.star != star) throw new StandInServer.Failure(400, "标签不符");
            chosen.add(tag.id);
        }
        ratings.add(new Rating(order.orderid, doctor.doctorid, role, star, call.param("comments"), chosen));
        if (role == 1) order.feedbackStar = String.valueOf(star);
        return new HashMap<>();
    }

    /** The requesting doctor's copying nurse, at the doctor's hospital, is told to upload the DICOM. */
    private Object remindNurse(StandInServer.Call call) {
        Accounts.Doctor doctor = accounts.session(call);
        Orders.Order order = orders.party(call.required("orderid"), doctor.doctorid);
        if (!order.requestedBy(doctor.doctorid)) throw new StandInServer.Failure(403, "只能提醒自己会诊单的拷片员");
        if (doctor.nurseid == null) throw new StandInServer.Failure(400, "未设置拷片员");
        if (!doctor.tHospital.yingxiangCode.equals(call.required("yingxiangCode"))) {
            throw new StandInServer.Failure(400, "影像编码不符");
        }
        nurseReminders.put(order.orderid, doctor.nurseid);
        return new HashMap<>();
    }
}
