/*
 * Stand-in for the app's servers (not the real service): a small HTTP server on a free localhost
 * port, with in-memory state, serving the paths the app's request configs name. Every reply is
 * the envelope HHModel reads: {"code": 200 | error, "message": ..., "data": ...}.
 * Tests start it, and so does the start command; the app reaches it through the hh.server setting.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

public class StandInServer {
    /** A reply that is not a success: its message goes back to the app. */
    public static class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A path or a file the server does not hold: HTTP 404, as a web server answers it. */
    public static class NotFound extends Failure {
        public NotFound(String message) {
            super(404, message);
        }
    }

    /** One call as the server received it. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public JsonElement json;
        /** The request body as sent, and its Content-Type (null when none was given). */
        public byte[] body;
        public String contentType;

        Call(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String required(String name) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) throw new Failure(400, "缺少参数 " + name);
            return value;
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    /** A handler's reply sent as these bytes instead of the JSON envelope (a file download). */
    public static class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A plain HTML page: the title, also as its heading, and each line a paragraph. */
    public static Raw page(String title, String... lines) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(title)).append("</title></head><body><h1>").append(escape(title)).append("</h1>");
        for (String line : lines) html.append("<p>").append(escape(line)).append("</p>");
        html.append("</body></html>");
        return new Raw("text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;
    public final Accounts accounts = new Accounts(this);
    public final Media media = new Media(this);
    public final Home home = new Home(this);
    public final User user = new User(this);
    public final Orders orders = new Orders(this);
    public final Pay pay = new Pay(this);
    public final Video video = new Video(this);
    public final OrderServices orderServices = new OrderServices(this);
    public final Inner inner = new Inner(this);
    public final Scans scans = new Scans(this);
    public final Experts experts = new Experts(this);
    public final Create create = new Create(this);
    public final Replies replies = new Replies(this);
    public final Patients patients = new Patients(this);
    public final Projects projects = new Projects(this);
    public final Coupons coupons = new Coupons(this);
    public final Dicom dicom = new Dicom(this);

    public StandInServer route(String path, Handler handler) {
        routes.put(path, handler);
        return this;
    }

    /** The handler of the path, for a test to wrap (to hold its answers back, or count its calls). */
    public Handler route(String path) {
        return routes.get(path);
    }

    /** Starts on a free port of the loopback address and returns the base URL. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        server.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** Whether the condition holds between requests: a request is handled whole, as one transaction. */
    public synchronized boolean holds(BooleanSupplier condition) {
        return condition.getAsBoolean();
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        int status = 200;
        try {
            Call call = read(exchange);
            Handler handler = routes.get(call.path);
            // A route ending in "/" serves every path under it (files named in the path).
            for (Map.Entry<String, Handler> route : routes.entrySet()) {
                if (handler == null && route.getKey().endsWith("/") && call.path.startsWith(route.getKey())) handler = route.getValue();
            }
            if (handler == null) {
                System.err.println("stand-in server: no route for " + call.path);
                throw new NotFound("没有这个接口 " + call.path);
            }
            Object data = handler.handle(call);
            if (data instanceof Raw) {
                sendRaw(exchange, (Raw) data);
                return;
            }
            reply.put("code", 200);
            reply.put("message", "成功");
            reply.put("data", data);
        } catch (Failure f) {
            if (f instanceof NotFound) status = 404;
            reply.put("code", f.code);
            reply.put("message", f.getMessage());
        } catch (RuntimeException e) {
            reply.put("code", 500);
            reply.put("message", "服务器错误 " + e);
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void sendRaw(HttpExchange exchange, Raw raw) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", raw.contentType);
        exchange.sendResponseHeaders(200, raw.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(raw.bytes);
        }
    }

    private static Call read(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange.getRequestMethod(), exchange.getRequestURI().getPath());
        parseForm(exchange.getRequestURI().getRawQuery(), call.params);
        call.body = exchange.getRequestBody().readAllBytes();
        call.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String type = call.contentType;
        String body = new String(call.body, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("application/json")) {
            if (!body.isEmpty()) call.json = JsonParser.parseString(body);
        } else if (type == null || !type.startsWith("multipart/")) {
            // A multipart body is binary: its handler reads Call.body.
            parseForm(body, call.params);
        }
        return call;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * The start command's demo account, 13800000000 / 123456, with data in each of its lists: orders,
     * experts and teams, the form's template, patients, discover modules, a project with an order
     * submitted to it, and a coupon.
     */
    public Accounts.Doctor addDemo() {
        Accounts.Doctor demo = accounts.addDoctor("13800000000", "123456", "王医生");
        orders.addDemo(demo);
        experts.addDemo();
        create.demoTemplate("normal");
        patients.addRecord(demo, "张三", 1, 0).put("diagnose", "脑积水");
        patients.addRecord(demo, "李四", 3, 1).put("operationTime", "2024年03月01日");
        Accounts.Doctor robot = accounts.addDoctor("13800000002", "123456", "病例助手");
        experts.expert(robot, experts.depts.get(0), null, 0, "normal");
        Projects.Project project = projects.add("wld", "脑积水术后随访研究", "神经外科联盟")
                .doctor(robot, Projects.VIRTUAL).doctor(accounts.doctor("13800000001"), Projects.EXPERT);
        project.brief = "提交术后三个月的随访资料";
        projects.add("recruit", "胶质瘤新药招募", "肿瘤医院").brief = "复发胶质瘤";
        orders.add(demo, robot, "李四").patient.patientsex = "男";
        LocalDate today = LocalDate.now();
        coupons.add(demo, "会诊立减", "会诊费满200可用", 20, today, today.plusDays(30));
        dicom.addExam("张三_胸部CT", demo.hospitalid, demo.hospital, null);
        dicom.addPathology("P2024-001 胃窦活检", demo.hospitalid, demo.hospital, null, "HE 1", "HE 2");
        return demo;
    }

    /** Runs the server for the start command until the process ends. */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer();
        server.addDemo();
        System.out.println(server.start());
    }
}
