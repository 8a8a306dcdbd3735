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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {
    /** A reply that is not a success: its message goes back to the app. */
    public static class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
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

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;
    public final Accounts accounts = new Accounts(this);
    public final Media media = new Media(this);
    public final Home home = new Home(this);
    public final User user = new User(this);
    public final Dicom dicom = new Dicom(this);

    public StandInServer route(String path, Handler handler) {
        routes.put(path, handler);
        return this;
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

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Call call = read(exchange);
            Handler handler = routes.get(call.path);
            // A route ending in "/" serves every path under it (files named in the path).
            for (Map.Entry<String, Handler> route : routes.entrySet()) {
                if (handler == null && route.getKey().endsWith("/") && call.path.startsWith(route.getKey())) handler = route.getValue();
            }
            if (handler == null) {
                System.err.println("stand-in server: no route for " + call.path);
                throw new Failure(404, "没有这个接口 " + call.path);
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
            reply.put("code", f.code);
            reply.put("message", f.getMessage());
        } catch (RuntimeException e) {
            reply.put("code", 500);
            reply.put("message", "服务器错误 " + e);
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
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

    /** Runs the server for the start command until the process ends. */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer();
        server.accounts.addDoctor("13800000000", "123456", "王医生");
        System.out.println(server.start());
    }
}
