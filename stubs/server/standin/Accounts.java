/*
 * Stand-in server, part one: doctors' accounts and sessions, SMS codes, the version check and
 * news (the paths of the app's SDK layer; the doctor info is served by User).
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps doctors, sessions and SMS codes in concurrent maps, and answers the account routes it
 * registers on the server when built. Other handlers call session() to learn which doctor is
 * calling.
 */
public class Accounts {
    /** The app's business id. */
    static final String COOP_ID = "YOUR_COOP_ID";

    public static class Doctor {
        public String doctorid;
        public String name;
        public String phoneno;
        public String hospital = "第一人民医院";
        public String hospitalid = "1";
        public String department = "放射科";
        public String title = "主任医师";
        /**
         * Set by addDoctor; autoLogin matches it, as a decimal string, against the uuid parameter.
         */
        public long uuid;
        /** The address of the doctor's photo; empty: none (the app shows its default). */
        public String photourl = "";
        /** The doctor's privileges (HHDoctorInfo.properties), e.g. Inner.TYPE, ONE_KEY_ORDER. */
        public final List<String> properties = new CopyOnWriteArrayList<>();
        /** The copying nurse who uploads the doctor's DICOM (none by default). */
        public String nurseid;
        public Hospital tHospital = new Hospital();
        /** The SHA-1 of the password, as the app sends passwords (registration, new passwords). */
        transient String password;
    }

    /** HHDoctorInfo.tHospital: the doctor's hospital's code at the imaging archive. */
    public static class Hospital {
        public String yingxiangCode = "YX1";
    }

    /**
     * Doctors keyed by phone number; login looks up its mail parameter here.
     */
    final Map<String, Doctor> byPhone = new ConcurrentHashMap<>();
    /**
     * Session id to doctor. Each login adds an entry, and a doctor's earlier ids stay in the map
     * when the doctor logs in again.
     */
    final Map<String, Doctor> sessions = new ConcurrentHashMap<>();
    /**
     * Phone to the last code sent; a new send replaces it, and checking does not remove it.
     */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public String latestVersion = "1.0";
    public String downloadUrl = "https://download.example/app.apk";
    public String news = "平台公告：会诊服务正常运行。";

    Accounts(StandInServer server) {
        // The news route reads the field at each call, so setting news later changes what the app
        // is given.
        server.route("/login/login.do", this::login)
                .route("/login/loginByUUIDWithWX", this::autoLogin)
                .route("/sms/sendCode.do", this::sendCode)
                .route("/sms/checkCode.do", this::checkCode)
                .route("/version/check.do", this::checkVersion)
                .route("/news/latest.do", call -> Map.of("content", news));
    }

    public Doctor addDoctor(String phone, String password, String name) {
        Doctor doctor = new Doctor();
        // Ids come from the map's size before the put: the first doctor gets "10000" and 500000,
        // the second "10001" and 500001.
        doctor.doctorid = String.valueOf(10000 + byPhone.size());
        doctor.uuid = 500000L + byPhone.size();
        doctor.phoneno = phone;
        doctor.name = name;
        // Stored as the SHA-1 hex of the plain password, which login hashes again with the
        // timestamp.
        doctor.password = sha1(password);
        byPhone.put(phone, doctor);
        return doctor;
    }

    /** The doctor registered with a phone, or null. */
    public Doctor doctor(String phone) {
        return byPhone.get(phone);
    }

    /** The code last sent to a phone, as its owner reads it off the message. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The doctor of the call's session_id (and doctor_id, when given). */
    public Doctor session(StandInServer.Call call) {
        Doctor doctor = sessions.get(call.required("session_id"));
        String doctorId = call.param("doctor_id");
        // An unknown session id, or a doctor_id naming a different doctor than the session's,
        // gives 401 rather than null.
        if (doctor == null || (doctorId != null && !doctorId.equals(doctor.doctorid))) {
            throw new StandInServer.Failure(401, "登录已失效，请重新登录");
        }
        return doctor;
    }

    private Object login(StandInServer.Call call) {
        Doctor doctor = byPhone.get(call.required("mail"));
        String timestamp = call.required("timestamp");
        // The app must send SHA-1(timestamp + SHA-1(password)) in hex; an unknown phone and a
        // wrong password give the same 400.
        if (doctor == null || !sha1(timestamp + doctor.password).equals(call.required("password"))) {
            throw new StandInServer.Failure(400, "账号或密码错误");
        }
        return newSession(doctor);
    }

    private Object autoLogin(StandInServer.Call call) {
        String uuid = call.required("uuid");
        // The token is the uuid's HMAC-SHA1 keyed with a session the server gave that doctor.
        for (Map.Entry<String, Doctor> session : sessions.entrySet()) {
            // Every session is scanned, so any id once given to the doctor can key the token; a
            // missing token fails the equals.
            if (String.valueOf(session.getValue().uuid).equals(uuid) && hmacSha1(session.getKey(), uuid).equals(call.param("token"))) {
                return newSession(session.getValue());
            }
        }
        throw new StandInServer.Failure(401, "自动登录失败，请重新登录");
    }

    private Map<String, Object> newSession(Doctor doctor) {
        // A random UUID makes each session id unique. The IM and video tokens below are SHA-1s of
        // it with fixed prefixes, so each login gets fresh ones.
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, doctor);
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("loginId", doctor.doctorid);
        login.put("sessionId", sessionId);
        login.put("uuid", doctor.uuid);
        login.put("mail", doctor.phoneno);
        login.put("tencentToken", sha1("im" + sessionId));
        login.put("videoToken", sha1("video" + sessionId));
        return login;
    }

    private Object sendCode(StandInServer.Call call) {
        String phone = call.required("mobile");
        String type = call.required("type");
        // Type "0" needs an unregistered phone and "2" a registered one; other types are sent
        // without a check.
        if ("0".equals(type) && byPhone.containsKey(phone)) throw new StandInServer.Failure(400, "该手机号已注册");
        if ("2".equals(type) && !byPhone.containsKey(phone)) throw new StandInServer.Failure(400, "该手机号未注册");
        // Six digits, zero-padded: a draw of 4217 becomes "004217".
        smsCodes.put(phone, String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)));
        return new HashMap<>();
    }

    private Object checkCode(StandInServer.Call call) {
        String code = smsCodes.get(call.required("mobile"));
        // Only the latest code for the phone matches, and it can be checked any number of times.
        if (code == null || !code.equals(call.required("code"))) throw new StandInServer.Failure(400, "验证码错误");
        return new HashMap<>();
    }

    private Object checkVersion(StandInServer.Call call) {
        Map<String, Object> reply = new HashMap<>();
        // versionUpdate is added only when latestVersion is newer: latest "1.0" against "0.9" adds
        // it, against "1.0.0" does not.
        if (compareVersions(latestVersion, call.required("version")) > 0) {
            reply.put("versionUpdate", Map.of("updateTips", "新版本 " + latestVersion, "downloadUrl", downloadUrl));
        }
        return reply;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Missing parts count as 0 and each part is compared as a number, so "1.10" is newer
            // than "1.9"; a non-numeric part throws NumberFormatException.
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static String hmacSha1(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            StringBuilder builder = new StringBuilder();
            // %02x on a byte formats negative values as unsigned, so every byte yields two
            // lowercase hex digits and the result has 40 characters.
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) builder.append(String.format("%02x", b));
            return builder.toString();
        } catch (GeneralSecurityException e) {
            // Java platforms must provide HmacSHA1, so this only rethrows an unexpected failure
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lowercase hex SHA-1 of the UTF-8 text, 40 characters; login, stored passwords and the
     * session tokens all use it.
     */
    static String sha1(String text) {
        try {
            StringBuilder builder = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
