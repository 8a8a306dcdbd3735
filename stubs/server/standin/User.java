/*
 * Stand-in server, the user area: registration, passwords, feedback, protocols, the doctor's whole
 * record (doctor info) with its profile and pickers (titles, hospitals, departments), the online
 * and same-hospital switches, the signature, the broker, the QR card and its picture, and the
 * wallet with its withdrawal info and certificate photos.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public class User {
    /** A doctor title as the pickers list it: keyStr is the id, value the name. */
    public static class Title {
        public final String keyStr;
        public final String value;

        Title(String keyStr, String value) {
            this.keyStr = keyStr;
            this.value = value;
        }
    }

    /** A department: a hospital's own, or a standard one (the research directions). */
    public static class Dept {
        public final int pId;
        public final long id;
        public final String name;

        Dept(int pId, long id, String name) {
            this.pId = pId;
            this.id = id;
            this.name = name;
        }
    }

    public static class Hospital {
        public final String hospitalid;
        public final String name;
        public final List<Dept> deptList = new ArrayList<>();

        Hospital(String hospitalid, String name) {
            this.hospitalid = hospitalid;
            this.name = name;
        }
    }

    /** What the profile holds beyond the account's fields, and the two switches. */
    public static class Profile {
        public long titleid;
        public long deptid;
        public long standardid;
        public String standardDeptname;
        public String speciality;
        public String introduction;
        /** 0 takes consultations, 1 does not. */
        public int expertstatus;
        /** 1 visible to doctors of the same hospital. */
        public int ishospitalvisible;
        /** The file key of the signature. */
        public String signature;
        /** The doctor certification: 1 passed, 0 under review, -1 refused. */
        public int authhh;
        /** The doctor's broker (name, phoneno, photourl), or null. */
        public Map<String, String> agentManager;
    }

    /** The withdrawal info (the app's HHWalletCertificate) with the balances. */
    public static class Wallet {
        public String name;
        public String cardId;
        public String bacctid;
        public String bacctbank;
        public String bacctbankid;
        public String bacctname;
        public String cardurl;
        public String cardurl1;
        public String cardurl2;
        public String superLicenseUrl;
        public String superLicense1Url;
        /** 1 once checked; the stand-in checks at once when the ID card and bank card are given. */
        public int iscardcheck;
        public int isBacctbranchidCheck;
        public transient float allMoneyWithPrepbalance;
        public transient float settlingbalance;
        public final transient List<Float> withdrawals = new CopyOnWriteArrayList<>();
    }

    public static class Feedback {
        public final String doctorid;
        public final String role;
        public final String email;
        public final String comments;

        Feedback(String doctorid, String role, String email, String comments) {
            this.doctorid = doctorid;
            this.role = role;
            this.email = email;
            this.comments = comments;
        }
    }

    /** Protocol texts by the app's type code, each with its version. */
    static final Map<String, String[]> PROTOCOLS = Map.of(
            "0", new String[]{"<p>《用户协议》：您在使用医生会诊服务前，应阅读并同意本协议。平台为医生提供会诊、影像查看和病例管理服务，医生应保证提交信息的真实、准确。</p>", "1.7"},
            "1", new String[]{"<p>《支付协议》：会诊费用在提交会诊时支付，会诊未被接诊时全额退回。</p>", "1.2"},
            "3", new String[]{"<p>《保险协议》：保险服务由合作保险公司提供，理赔以保险条款为准。</p>", "1.0"},
            "4", new String[]{"<p>《保险告知书》：投保前请如实告知被保险人的健康状况。</p>", "1.0"},
            "30000", new String[]{"<p>《项目协议》：加入项目即表示您同意按项目要求提交病例资料。</p>", "1.0"},
            "30008", new String[]{"<p>《数据采集协议》：仅采集会诊所需的病例数据，不作他用。</p>", "1.0"});

    static final String CASH_PROTOCOL = "<p>《提现协议》：提现金额将转入您认证的银行卡，平台依法代扣代缴个人所得税。</p>";

    private static final Gson GSON = new Gson();
    private final StandInServer server;
    final List<Title> titles = List.of(new Title("1", "主任医师"), new Title("2", "副主任医师"),
            new Title("3", "主治医师"), new Title("4", "住院医师"));
    final List<Dept> standardDepts = List.of(new Dept(0, 101, "医学影像"), new Dept(0, 102, "病理诊断"),
            new Dept(0, 103, "心血管内科"), new Dept(0, 104, "肿瘤科"));
    final List<Hospital> hospitals = new CopyOnWriteArrayList<>();
    final Map<String, Profile> profiles = new ConcurrentHashMap<>();
    final Map<String, Wallet> wallets = new ConcurrentHashMap<>();
    public final List<Feedback> feedbacks = new CopyOnWriteArrayList<>();

    User(StandInServer server) {
        this.server = server;
        Hospital first = new Hospital("1", "第一人民医院");
        first.deptList.add(new Dept(1, 11, "放射科"));
        first.deptList.add(new Dept(1, 12, "病理科"));
        first.deptList.add(new Dept(1, 13, "心内科"));
        Hospital second = new Hospital("2", "第二人民医院");
        second.deptList.add(new Dept(2, 21, "影像科"));
        second.deptList.add(new Dept(2, 22, "肿瘤科"));
        hospitals.add(first);
        hospitals.add(second);

        server.route("/login/register.do", this::register)
                .route("/login/findPassword.do", this::findPassword)
                .route("/doctor/updatePassword.do", this::updatePassword)
                .route("/feedback/add.do", this::feedback)
                .route("/protocol/get.do", this::protocol)
                .route("/doctor/updateInfo.do", this::updateInfo)
                .route("/doctor/updateExpertStatus.do", call -> {
                    profile(server.accounts.session(call)).expertstatus = Integer.parseInt(call.required("status"));
                    return new HashMap<>();
                })
                .route("/doctor/updateHospitalVisible.do", call -> {
                    profile(server.accounts.session(call)).ishospitalvisible = Integer.parseInt(call.required("status"));
                    return new HashMap<>();
                })
                .route("/doctor/uploadSign", call -> {
                    profile(server.accounts.session(call)).signature = call.required("signature");
                    return new HashMap<>();
                })
                .route("/api/doctor/search/title", call -> Map.of(
                        "doctorInfo", Map.of("doctorCategryList", titles),
                        "standardDeptList", standardDepts))
                .route("/api/doctor/search/hospitalList", call -> hospitals)
                .route("/api/doctor/search/hospital", this::searchHospital)
                .route("/api/doctor/search/department", call -> hospital(call.required("hospitalid")).deptList)
                .route("/doctor/doctorinfo.do", this::doctorInfo)
                .route("/api/doctorTeam/doctor/qrCode", call ->
                        server.url() + "/api/doctorTeam/doctor/qrPicture?doctorId=" + doctor(call.required("doctorId")).doctorid)
                .route("/api/doctorTeam/doctor/qrPicture", call -> qrPicture(doctor(call.required("doctorId"))))
                .route("/doctor/get_account_info", this::accountInfo)
                .route("/orderpay/get_bank_info", call -> Map.of("bankinfo", wallet(server.accounts.session(call))))
                .route("/api/account/getBankNameById", this::bankName)
                .route("/api/account/updateUserBaseByClient", this::updateWallet)
                .route("/api/account/getBankList", this::bankList)
                .route("/orderpay/get_money_apply", this::withdraw);
    }

    /** The profile fields of a doctor beyond the account's. */
    public Profile profile(Accounts.Doctor doctor) {
        return profiles.computeIfAbsent(doctor.doctorid, id -> new Profile());
    }

    /** A doctor's withdrawal info and balances; tests set the balances here. */
    public Wallet wallet(Accounts.Doctor doctor) {
        return wallets.computeIfAbsent(doctor.doctorid, id -> {
            Wallet wallet = new Wallet();
            wallet.name = doctor.name;
            return wallet;
        });
    }

    private Hospital hospital(String id) {
        for (Hospital hospital : hospitals) {
            if (hospital.hospitalid.equals(id)) return hospital;
        }
        throw new StandInServer.Failure(404, "医院不存在");
    }

    /**
     * The app checks the SMS code before it registers; the code sent to the phone is used up here,
     * so a phone without one cannot register. A registered phone with its own password completes
     * that doctor's profile instead (the login screen's "complete profile").
     */
    private Object register(StandInServer.Call call) {
        String phone = call.required("mobile");
        String password = call.required("password");
        String name = call.required("name");
        Accounts.Doctor doctor = server.accounts.byPhone.get(phone);
        if (doctor != null && !password.equals(doctor.password)) throw new StandInServer.Failure(400, "该手机号已注册");
        if (doctor == null) {
            if (server.accounts.smsCodes.remove(phone) == null) throw new StandInServer.Failure(400, "请先获取验证码");
            doctor = server.accounts.addDoctor(phone, "", name);
            doctor.password = password;
            profile(doctor).expertstatus = -1;
        }
        doctor.name = name;
        doctor.title = call.param("title");
        doctor.hospital = call.param("hospitalName");
        doctor.hospitalid = call.param("hospitalId");
        doctor.department = call.param("deptName");
        Profile profile = profile(doctor);
        profile.titleid = number(call.param("titleid"));
        profile.deptid = number(call.param("deptId"));
        profile.standardid = number(call.param("standardid"));
        profile.standardDeptname = call.param("standardDeptname");
        String card = call.param("certifyCardUrl");
        if (card != null && !card.isEmpty()) wallet(doctor).cardurl2 = store(card, doctor);
        return new HashMap<>();
    }

    /**
     * The doctor's whole record as the app reads it (HHDoctorInfo): the account, the profile with
     * its switches, certification and broker, the signature's address and the certificate photos.
     */
    private Object doctorInfo(StandInServer.Call call) {
        Accounts.Doctor doctor = server.accounts.session(call);
        Wallet wallet = wallet(doctor);
        JsonObject info = GSON.toJsonTree(doctor).getAsJsonObject();
        GSON.toJsonTree(profile(doctor)).getAsJsonObject().entrySet().forEach(field -> info.add(field.getKey(), field.getValue()));
        if (notEmpty(profile(doctor).signature)) info.addProperty("signature", Media.address(server, profile(doctor).signature));
        info.addProperty("cardurl", wallet.cardurl);
        info.addProperty("cardurl1", wallet.cardurl1);
        info.addProperty("cardurl2", wallet.cardurl2);
        info.addProperty("superLicenseUrl", wallet.superLicenseUrl);
        info.addProperty("superLicense1Url", wallet.superLicense1Url);
        return info;
    }

    private Accounts.Doctor doctor(String doctorId) {
        for (Accounts.Doctor doctor : server.accounts.byPhone.values()) {
            if (doctor.doctorid.equals(doctorId)) return doctor;
        }
        throw new StandInServer.Failure(404, "医生不存在");
    }

    /** The doctor's QR card: a PNG of a QR code holding the card's text. */
    private static StandInServer.Raw qrPicture(Accounts.Doctor doctor) {
        String card = String.join("\n", doctor.name, doctor.hospital, doctor.department, doctor.title, "ID " + doctor.doctorid);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(card, BarcodeFormat.QR_CODE, 300, 300,
                    Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return new StandInServer.Raw("image/png", png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Like registration, needs the code sent to the phone; sets the new password's SHA-1. */
    private Object findPassword(StandInServer.Call call) {
        String phone = call.required("loginId");
        Accounts.Doctor doctor = server.accounts.byPhone.get(phone);
        if (doctor == null) throw new StandInServer.Failure(400, "该手机号未注册");
        if (server.accounts.smsCodes.remove(phone) == null) throw new StandInServer.Failure(400, "请先获取验证码");
        doctor.password = call.required("newPwd");
        return new HashMap<>();
    }

    private Object updatePassword(StandInServer.Call call) {
        Accounts.Doctor doctor = server.accounts.session(call);
        if (!call.required("oldPwd").equals(doctor.password)) throw new StandInServer.Failure(400, "原密码错误");
        doctor.password = call.required("newPwd");
        return new HashMap<>();
    }

    private Object feedback(StandInServer.Call call) {
        Accounts.Doctor doctor = server.accounts.session(call);
        feedbacks.add(new Feedback(doctor.doctorid, call.param("role"), call.param("email"), call.required("comments")));
        return new HashMap<>();
    }

    private Object protocol(StandInServer.Call call) {
        String[] protocol = PROTOCOLS.get(call.required("type"));
        if (protocol == null) throw new StandInServer.Failure(404, "协议不存在");
        return Map.of("content", protocol[0], "version", protocol[1]);
    }

    /** Fields left out of the call keep their values. */
    private Object updateInfo(StandInServer.Call call) {
        Accounts.Doctor doctor = server.accounts.session(call);
        Profile profile = profile(doctor);
        if (call.param("title") != null) doctor.title = call.param("title");
        if (call.param("hospitalid") != null) {
            doctor.hospitalid = call.param("hospitalid");
            doctor.hospital = call.param("hospital");
        }
        if (call.param("department") != null) doctor.department = call.param("department");
        if (call.param("titleid") != null) profile.titleid = number(call.param("titleid"));
        if (call.param("deptid") != null) profile.deptid = number(call.param("deptid"));
        if (call.param("standardid") != null) {
            profile.standardid = number(call.param("standardid"));
            profile.standardDeptname = call.param("standardDeptname");
        }
        if (call.param("speciality") != null) profile.speciality = call.param("speciality");
        if (call.param("introduction") != null) profile.introduction = call.param("introduction");
        return new HashMap<>();
    }

    private Object searchHospital(StandInServer.Call call) {
        String name = call.required("name");
        List<Hospital> found = new ArrayList<>();
        for (Hospital hospital : hospitals) {
            if (hospital.name.contains(name)) found.add(hospital);
        }
        return found;
    }

    private Object accountInfo(StandInServer.Call call) {
        Wallet wallet = wallet(server.accounts.session(call));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("account", Map.of("allMoneyWithPrepbalance", wallet.allMoneyWithPrepbalance,
                "settlingbalance", wallet.settlingbalance));
        reply.put("protocolInfo", Map.of("title", "提现协议", "content", CASH_PROTOCOL));
        reply.put("loginInfo", wallet);
        reply.put("tips", "提现申请将在3个工作日内处理");
        reply.put("scoreBalance", "0");
        reply.put("scoreURL", "");
        return reply;
    }

    /** The bank of a card number, by its first digits. */
    private Object bankName(StandInServer.Call call) {
        String number = call.required("bacctid").replace(" ", "");
        String bank = number.startsWith("6222") ? "中国工商银行" : number.startsWith("6228") ? "中国农业银行"
                : number.startsWith("6217") ? "中国建设银行" : "中国银行";
        String code = number.startsWith("6222") ? "ICBC" : number.startsWith("6228") ? "ABC"
                : number.startsWith("6217") ? "CCB" : "BOC";
        return Map.of("bankinfo", Map.of("bacctbank", bank, "bacctbankid", code));
    }

    /**
     * Sets the fields the call carries; photos come as base64 and are stored like uploads, their
     * fields then hold the download address. Returns the withdrawal info.
     */
    private Object updateWallet(StandInServer.Call call) {
        Accounts.Doctor doctor = server.accounts.session(call);
        Wallet wallet = wallet(doctor);
        if (call.param("name") != null) wallet.name = call.param("name");
        if (call.param("cardId") != null) wallet.cardId = call.param("cardId");
        if (call.param("bacctid") != null) wallet.bacctid = call.param("bacctid");
        if (call.param("bacctbank") != null) wallet.bacctbank = call.param("bacctbank");
        if (call.param("bacctbankid") != null) wallet.bacctbankid = call.param("bacctbankid");
        if (call.param("bacctname") != null) wallet.bacctname = call.param("bacctname");
        if (call.param("cardurl") != null) wallet.cardurl = store(call.param("cardurl"), doctor);
        if (call.param("cardurl1") != null) wallet.cardurl1 = store(call.param("cardurl1"), doctor);
        if (call.param("cardurl2") != null) wallet.cardurl2 = store(call.param("cardurl2"), doctor);
        if (call.param("superLicenseUrl") != null) wallet.superLicenseUrl = store(call.param("superLicenseUrl"), doctor);
        if (call.param("superLicense1Url") != null) wallet.superLicense1Url = store(call.param("superLicense1Url"), doctor);
        if (call.param("authHh") != null) {
            // The doctor certification: its name is the doctor's own, and it waits for review.
            profile(doctor).authhh = Integer.parseInt(call.param("authHh"));
            doctor.name = wallet.name;
        }
        boolean checked = notEmpty(wallet.cardId) && notEmpty(wallet.bacctid);
        wallet.iscardcheck = checked ? 1 : 0;
        wallet.isBacctbranchidCheck = checked ? 1 : 0;
        return wallet;
    }

    private Object bankList(StandInServer.Call call) {
        Wallet wallet = wallet(server.accounts.session(call));
        List<Map<String, Object>> banks = new ArrayList<>();
        if (notEmpty(wallet.bacctid)) {
            Map<String, Object> bank = new LinkedHashMap<>();
            bank.put("id", 1);
            bank.put("cardId", wallet.cardId);
            bank.put("bacctbank", wallet.bacctbank);
            bank.put("bacctname", wallet.bacctname);
            bank.put("bacctid", wallet.bacctid);
            bank.put("status", 1);
            banks.add(bank);
        }
        return banks;
    }

    /** Withdraws the whole withdrawable balance to the doctor's card (bank list id 1). */
    private Object withdraw(StandInServer.Call call) {
        Wallet wallet = wallet(server.accounts.session(call));
        if (!"1".equals(call.param("bacctId")) || !notEmpty(wallet.bacctid)) {
            throw new StandInServer.Failure(400, "请选择提现银行卡");
        }
        if (wallet.settlingbalance <= 0) throw new StandInServer.Failure(400, "暂无可提现金额");
        wallet.withdrawals.add(wallet.settlingbalance);
        wallet.allMoneyWithPrepbalance -= wallet.settlingbalance;
        wallet.settlingbalance = 0;
        return new HashMap<>();
    }

    /** Keeps a base64 photo as an upload and gives its download address; addresses stay as sent. */
    public String store(String content, Accounts.Doctor doctor) {
        if (content.startsWith("http://") || content.startsWith("https://")) return content;
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(content);
        } catch (IllegalArgumentException e) {
            bytes = content.getBytes(StandardCharsets.UTF_8);
        }
        String key = "media/" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
        server.media.files.put(key, new Media.StoredFile(key, key.substring(6), "image/jpeg", bytes,
                doctor.doctorid, System.currentTimeMillis()));
        return Media.address(server, key);
    }

    private static long number(String text) {
        if (text == null || text.isEmpty() || "null".equals(text)) return 0;
        return Long.parseLong(text);
    }

    private static boolean notEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
