/*
 * Stand-in server, media: the upload of the app's files (pictures, voice clips, PDFs, signatures)
 * as multipart/form-data, kept in memory under a new key, and their download by that key.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Media {
    /** One stored upload. */
    public static class StoredFile {
        public final String key;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;
        public final String doctorid;
        public final long time;

        StoredFile(String key, String fileName, String contentType, byte[] bytes, String doctorid, long time) {
            this.key = key;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
            this.doctorid = doctorid;
            this.time = time;
        }
    }

    /** One part of a multipart body. */
    static class Part {
        String name;
        String fileName;
        String contentType;
        byte[] bytes;
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))");
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final StandInServer server;
    final Map<String, StoredFile> files = new ConcurrentHashMap<>();

    Media(StandInServer server) {
        this.server = server;
        server.route("/upload/file.do", this::upload)
                .route("/upload/download.do", this::download);
    }

    /** The file stored under key, or null. */
    public StoredFile file(String key) {
        return files.get(key);
    }

    /** Stores a file as an upload does (for a test or the start command) and returns its key. */
    public String put(String fileName, String contentType, byte[] bytes, String doctorid) {
        String key = "media/" + UUID.randomUUID().toString().replace("-", "") + extension(fileName);
        String type = contentType == null ? "application/octet-stream" : contentType;
        files.put(key, new StoredFile(key, fileName, type, bytes, doctorid, System.currentTimeMillis()));
        return key;
    }

    /** The address the app downloads a stored file from. */
    public String url(String key) {
        return server.url() + "/upload/download.do?file_key=" + key;
    }

    /**
     * Needs the session; the body's part "file" is the file, a text part "filePath" the app's local
     * path, echoed back.
     */
    private Object upload(StandInServer.Call call) {
        Accounts.Doctor doctor = server.accounts.session(call);
        Map<String, Part> parts = parseMultipart(call);
        Part file = parts.get("file");
        if (file == null || file.fileName == null) throw new StandInServer.Failure(400, "请选择要上传的文件");
        String key = put(file.fileName, file.contentType, file.bytes, doctor.doctorid);
        long time = files.get(key).time;

        Part filePath = parts.get("filePath");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("filePath", filePath != null ? new String(filePath.bytes, StandardCharsets.UTF_8) : file.fileName);
        reply.put("file_key", key);
        reply.put("time", time);
        return reply;
    }

    /** The download address of a stored file. */
    static String address(StandInServer server, String key) {
        return server.url() + "/upload/download.do?file_key=" + key;
    }

    /** The stored bytes as they were uploaded; a key is all it needs, like a media address. */
    private Object download(StandInServer.Call call) {
        StoredFile file = files.get(call.required("file_key"));
        if (file == null) throw new StandInServer.NotFound("文件不存在");
        return new StandInServer.Raw(file.contentType, file.bytes);
    }

    static Map<String, Part> parseMultipart(StandInServer.Call call) {
        String type = call.contentType;
        Matcher boundaryMatch = type == null ? null : BOUNDARY.matcher(type);
        if (type == null || !type.startsWith("multipart/form-data") || call.body == null || !boundaryMatch.find()) {
            throw new StandInServer.Failure(400, "请以 multipart/form-data 上传文件");
        }
        String boundaryText = boundaryMatch.group(1) != null ? boundaryMatch.group(1) : boundaryMatch.group(2);
        byte[] body = call.body;
        byte[] delimiter = ("--" + boundaryText).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();

        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            // "--" after a delimiter closes the body.
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // the line break after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) throw new StandInServer.Failure(400, "上传内容不完整");
            int headerEnd = indexOf(body, headEnd, start);
            if (headerEnd < 0 || headerEnd > next) throw new StandInServer.Failure(400, "上传内容不完整");
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + headEnd.length;
            int contentEnd = next - 2; // the line break before the next delimiter
            Part part = new Part();
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    Matcher name = NAME.matcher(line);
                    if (name.find()) part.name = name.group(1);
                    Matcher fileName = FILE_NAME.matcher(line);
                    if (fileName.find()) part.fileName = fileName.group(1);
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring("content-type:".length()).trim();
                }
            }
            part.bytes = new byte[Math.max(0, contentEnd - contentStart)];
            System.arraycopy(body, contentStart, part.bytes, 0, part.bytes.length);
            if (part.name != null) parts.put(part.name, part);
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static String extension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        int slash = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
        return dot > slash && dot < fileName.length() - 1 ? fileName.substring(dot).toLowerCase() : "";
    }
}
