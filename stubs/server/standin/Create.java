/*
 * Stand-in server, creating consultations: choosing the expert (which opens a new order as a draft
 * in the order store that the consultations tab reads, Orders, or changes the expert of one), the
 * form's template components, saving the form as a draft or submitting it, and the pickers'
 * catalogues (gene tests, immuno antibodies, detection items). The patient's signature is Pay's.
 */
package standin;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class Create {
    /** A gene test of the picker (HHGeneItemModel); needtype "1" blood ... "4" wax block and blood. */
    public static class GeneTest {
        public final String id;
        public final String name;
        public final String needtype;
        public final float price;

        GeneTest(String id, String name, String needtype, float price) {
            this.id = id;
            this.name = name;
            this.needtype = needtype;
            this.price = price;
        }
    }

    /** An antibody or a detection item (HHImmunoTag), listed under its index letter. */
    public static class Tag {
        public final String id;
        public final String name;
        public final String indexname;
        public final float price;

        Tag(String id, String name, float price) {
            this.id = id;
            this.name = name;
            char first = Character.toUpperCase(name.charAt(0));
            this.indexname = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            this.price = price;
        }
    }

    /** The parts of the form (the app's HHConsulationModel) that the server takes. */
    static class Sent {
        String orderid;
        int state;
        String objective;
        Orders.Patient patient;
        SentForm orderComponent;
    }

    static class SentForm {
        List<SentComponent> componentBaseList;
    }

    static class SentComponent {
        int componentId;
        String text;
        List<SentImage> contentCaseImageList;
    }

    /** HHCaseImageModel: s3key is the upload's file key. */
    static class SentImage {
        String imageurl;
        String s3key;
        String imagedesc;
    }

    private final StandInServer server;
    private final AtomicInteger ids = new AtomicInteger(80000);
    /** Every save of a form as it was received. */
    public final List<StandInServer.Call> saves = new CopyOnWriteArrayList<>();
    /** The form of each service type (HHProvideType); an order gets a copy of its type's, else normal's. */
    public final Map<String, List<Orders.Component>> templates = new ConcurrentHashMap<>();
    /** The hospital's patients by their number, which the quick form sends instead of the patient. */
    public final Map<String, Orders.Patient> patients = new ConcurrentHashMap<>();
    public final List<GeneTest> geneTests = new CopyOnWriteArrayList<>();
    public final List<Tag> antibodies = new CopyOnWriteArrayList<>();
    public final List<Tag> detections = new CopyOnWriteArrayList<>();
    /** The fee of an immuno order besides its antibodies. */
    public float immunoBasePrice = 50;

    Create(StandInServer server) {
        this.server = server;
        server.route("/ordercreate/choose_expert", this::chooseExpert)
                .route("/disease/template/getTemplateComponents", call -> withForm(own(call, call.required("orderId"))))
                .route("/ordercreate/update_order", this::update)
                .route("/genetest/getGeneTestList", call -> {
                    own(call, call.required("orderId"));
                    return geneTests;
                })
                .route("/immuno/getImmunoItemList", call -> catalogue(antibodies, immunoBasePrice))
                .route("/immuno/getDetectionItemList", call -> {
                    own(call, call.required("orderId"));
                    return catalogue(detections, 0);
                });
    }

    /** Adds a component to the type's form and returns it; ids are unique over all forms. */
    public Orders.Component component(String provideType, String type, String name, boolean must) {
        Orders.Component component = new Orders.Component();
        component.componentId = ids.incrementAndGet();
        component.type = type;
        component.name = name;
        component.isMust = must ? 1 : 0;
        templates.computeIfAbsent(provideType, key -> new CopyOnWriteArrayList<>()).add(component);
        return component;
    }

    /** A form of the type with one optional component of every kind the app's form builds. */
    public void demoTemplate(String provideType) {
        String[][] kinds = {{"text", "病史"}, {"photo", "检查图片"}, {"video", "检查视频"}, {"url", "量表"},
                {"bingli", "病理"}, {"dicom", "影像"}, {"tip", "说明"}, {"gene_test", "基因检测样本"},
                {"gene_test03", "组织样本"}, {"gene_test02", "样本"}, {"gene_test_selected_list", "检测项目"},
                {"immunoitem", "免疫组化"}, {"checkbox", "症状"}, {"radio", "吸烟"}, {"feidaoinfo", "手术信息"},
                {"photoText", "图文"}, {"detection", "检测"}, {"time_range", "手术时间"}};
        for (String[] kind : kinds) {
            Orders.Component component = component(provideType, kind[0], kind[1], false);
            component.placeholder = "请填写" + kind[1];
            if (kind[0].equals("tip")) component.tipText = "请上传近一个月内的检查资料";
            if (kind[0].equals("checkbox")) component.attributes = "[{\"label\":\"咳嗽\",\"value\":\"cough\"},{\"label\":\"发热\",\"value\":\"fever\"}]";
            if (kind[0].equals("radio")) component.attributes = "[{\"label\":\"是\",\"value\":\"yes\"},{\"label\":\"否\",\"value\":\"no\"}]";
        }
    }

    public GeneTest geneTest(String name, String needtype, float price) {
        GeneTest test = new GeneTest("G" + ids.incrementAndGet(), name, needtype, price);
        geneTests.add(test);
        return test;
    }

    public Tag antibody(String name, float price) {
        Tag tag = new Tag("I" + ids.incrementAndGet(), name, price);
        antibodies.add(tag);
        return tag;
    }

    public Tag detection(String name, float price) {
        Tag tag = new Tag("D" + ids.incrementAndGet(), name, price);
        detections.add(tag);
        return tag;
    }

    /** An order of the session's doctor. */
    Orders.Order own(StandInServer.Call call, String orderId) {
        return server.orders.requested(orderId, server.accounts.session(call).doctorid);
    }

    /** Whether the requesting doctor may still change the order: not once an expert took it. */
    private static void checkOpen(Orders.Order order) {
        if (order.state == Orders.ACCEPTED || order.closed()) throw new StandInServer.Failure(400, "会诊单已接诊，不能修改");
    }

    /**
     * Checks that the expert takes this service; with an orderId the order's expert changes,
     * otherwise a new order is opened for the expert.
     */
    private Object chooseExpert(StandInServer.Call call) {
        Accounts.Doctor doctor = server.accounts.session(call);
        Experts.Expert expert = server.experts.expert(call.required("expertId"));
        String type = call.param("provideType") == null || call.param("provideType").isEmpty() ? "normal" : call.param("provideType");
        if (!expert.offers(type)) throw new StandInServer.Failure(400, "该专家不提供此项服务");
        String orderId = call.param("orderId");
        Orders.Order order;
        if (orderId != null && !orderId.isEmpty()) {
            order = own(call, orderId);
            checkOpen(order);
        } else {
            order = new Orders.Order();
            order.orderid = String.valueOf(ids.incrementAndGet());
            order.state = Orders.DRAFT;
            order.orderStatusTips = "草稿";
            order.createtime = System.currentTimeMillis();
            order.doctorid = doctor.doctorid;
            order.doctorname = doctor.name;
            order.hospitalname = doctor.hospital;
            order.doctor = doctor;
            server.orders.all.add(order);
        }
        assign(order, expert, type);
        String dept = call.param("deptId"), sub = call.param("subDeptId");
        if (dept != null) order.orderService.deptId = Integer.parseInt(dept);
        if (sub != null) order.orderService.subDeptId = Integer.parseInt(sub);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("expert", expert.info());
        reply.put("diseaseList", expert.dept.deptList);
        reply.put("depId", order.orderService.deptId);
        reply.put("subDepId", order.orderService.subDeptId);
        reply.put("orderId", order.orderid);
        return reply;
    }

    /** The order goes to the expert (a team: to its members) for the service at its price. */
    private static void assign(Orders.Order order, Experts.Expert expert, String type) {
        if (expert.expertstatus != 0) throw new StandInServer.Failure(400, "该专家暂不接诊");
        order.provideType = order.orderService.provideType = type;
        order.expertid = order.orderService.expertid = expert.id;
        order.serviceExpertName = expert.name;
        order.serviceGroupName = expert.team() ? "MDT" : expert.doctor.hospital;
        order.orderService.serviceType = expert.team() ? "MDT" : "Assign";
        order.orderService.deptId = expert.dept.id;
        order.orderService.subDeptId = expert.sub == null ? 0 : (int) expert.sub.id;
        order.orderService.expertList.clear();
        for (Experts.Expert member : expert.team() ? expert.members : List.of(expert)) {
            Orders.Expert entry = Experts.entry(member);
            entry.expertPrice = expert.price;
            order.orderService.expertList.add(entry);
        }
        order.price = expert.price;
        order.needPayMoney = order.price - order.payMoney;
    }

    /** The order with its form: a copy of its service's template the first time. */
    private Orders.Order withForm(Orders.Order order) {
        if (order.orderComponent.componentBaseList.isEmpty()) {
            List<Orders.Component> template = templates.getOrDefault(order.provideType, templates.getOrDefault("normal", List.of()));
            Gson gson = new Gson();
            for (Orders.Component component : template) {
                order.orderComponent.componentBaseList.add(gson.fromJson(gson.toJson(component), Orders.Component.class));
            }
        }
        return order;
    }

    /**
     * Saves the form (state -1) or submits it (state 0): the patient (found by number from the
     * quick form), the objective and each component's text and uploaded media. expertId sends the
     * order to that expert; oldOrderId, the order it submits again, must be the doctor's own.
     */
    private Object update(StandInServer.Call call) {
        Sent sent = call.json == null ? null : new Gson().fromJson(call.json, Sent.class);
        if (sent == null || sent.orderid == null) throw new StandInServer.Failure(400, "缺少会诊单");
        Orders.Order order = withForm(own(call, sent.orderid));
        checkOpen(order);
        boolean submit = sent.state == Orders.SUBMIT;
        if (!submit && order.state != Orders.DRAFT && (order.state != Orders.SUBMIT || order.payMoney > 0)) {
            throw new StandInServer.Failure(400, "已提交的会诊单不能存为草稿");
        }
        String expertId = call.param("expertId"), oldOrderId = call.param("oldOrderId");
        if (expertId != null && !expertId.equals(order.expertid)) assign(order, server.experts.expert(expertId), order.provideType);
        if (oldOrderId != null) own(call, oldOrderId);
        Orders.Patient patient = sent.patient == null ? new Orders.Patient() : sent.patient;
        if (patient.patientCode != null && !patient.patientCode.isEmpty()) {
            Orders.Patient known = patients.get(patient.patientCode);
            if (known == null) throw new StandInServer.Failure(404, "未找到病历号为 " + patient.patientCode + " 的患者");
            String code = patient.patientCode;
            patient = new Gson().fromJson(new Gson().toJson(known), Orders.Patient.class);
            patient.patientCode = code;
        }
        patient.caseImageList = order.patient.caseImageList;
        order.patient = patient;
        order.objective = sent.objective;
        List<SentComponent> filled = sent.orderComponent == null || sent.orderComponent.componentBaseList == null
                ? List.of() : sent.orderComponent.componentBaseList;
        for (Orders.Component component : order.orderComponent.componentBaseList) {
            for (SentComponent value : filled) {
                if (value.componentId != component.componentId) continue;
                component.text = value.text;
                if (value.contentCaseImageList != null) component.contentCaseImageList = stored(value.contentCaseImageList);
            }
        }
        if (submit && order.expertid == null) throw new StandInServer.Failure(400, "请选择专家");
        order.state = submit ? Orders.SUBMIT : Orders.DRAFT;
        order.orderStatusTips = submit ? null : "草稿";
        saves.add(call);
        return order;
    }

    /** Media by the address of its upload; media not uploaded cannot be saved. */
    private List<Orders.Image> stored(List<SentImage> sent) {
        List<Orders.Image> images = new ArrayList<>();
        for (SentImage image : sent) {
            String url = image.imageurl;
            if (image.s3key != null && !image.s3key.isEmpty()) {
                if (server.media.file(image.s3key) == null) throw new StandInServer.Failure(400, "文件不存在");
                url = server.url() + "/upload/download.do?file_key=" + image.s3key;
            } else if (url == null || !url.startsWith("http")) {
                throw new StandInServer.Failure(400, "图片尚未上传完成");
            }
            Orders.Image saved = new Orders.Image();
            saved.imageurl = saved.smallImage = url;
            saved.imagedesc = image.imagedesc;
            images.add(saved);
        }
        return images;
    }

    /** HHImmunoList: the tags grouped under their index letters, in order. */
    private static Object catalogue(List<Tag> tags, float basePrice) {
        Map<String, List<Tag>> byIndex = new TreeMap<>();
        for (Tag tag : tags) byIndex.computeIfAbsent(tag.indexname, key -> new ArrayList<>()).add(tag);
        List<Map<String, Object>> groups = new ArrayList<>();
        byIndex.forEach((index, list) -> groups.add(Map.of("indexName", index, "imCatogery", list)));
        return Map.of("baseServicePrice", basePrice, "immuno", groups);
    }
}
