/*
 * Each addFilePath queues one send on a shared two-thread pool. send checks the file, writes a
 * multipart body of a filePath text field and the file part with a fixed length, reports each
 * change of percent, and parses the reply into the HHModel envelope. Missing files, non-2xx
 * answers, timeouts, I/O errors and malformed replies each end in a single failure notice for that
 * path, and a good reply ends in a single success notice. Notices are posted to the main thread
 * and go to every listener registered at that moment.
 */
package pacs.app.galmenix.com.media;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHNetErrorHelper;
import app.galmenix.com.hhsdk.net.HHRequestConfig;
import app.galmenix.com.hhsdk.net.HHRequestType;

import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Uploads local files to the app's server, one multipart/form-data POST per file, on background
 * threads. Every listener hears every file's progress, success (with the key the server stored it
 * under) and failure, on the main thread; listeners match answers to their files by path.
 */
public class HHUploader {

    /**
     * Joined to the host of a request type; mediaUrl builds download addresses with the normal
     * host.
     */
    static final String UPLOAD_PATH = "/upload/file.do";
    static final String DOWNLOAD_PATH = "/upload/download.do";

    /**
     * Connecting waits up to 15 s; reads, including the wait for the reply after the body is sent,
     * wait up to 60 s.
     */
    private static final int CONNECT_TIMEOUT_MS = 15_000;
    private static final int READ_TIMEOUT_MS = 60_000;
    /**
     * Multipart lines must end in CRLF.
     */
    private static final String LINE = "\r\n";

    // Shared by all uploaders: two files go up at a time, on daemon threads.
    private static final ExecutorService sExecutor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "hh-uploader");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Instance of the base class only; HHFamilyUploader keeps its own.
     */
    private static HHUploader sUploader;

    /**
     * Copy-on-write, so a callback may add or remove listeners without breaking the loop that
     * called it.
     */
    private final List<HHUploadListener> mListeners = new CopyOnWriteArrayList<>();
    private final HHRequestType mRequestType;

    public HHUploader() {
        this(HHRequestType.normal);
    }

    HHUploader(HHRequestType requestType) {
        mRequestType = requestType;
    }

    /**
     * The uploader shared by the screens that create a consultation.
     */
    public static synchronized HHUploader getUploader() {
        if (sUploader == null) {
            sUploader = new HHUploader();
        }
        return sUploader;
    }

    public void addListener(HHUploadListener listener) {
        // Duplicates are ignored, so a listener registered twice still hears each event once.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(HHUploadListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Starts uploading one file. A missing file is reported through onFail.
     */
    public void addFilePath(String path) {
        // Returns at once; the check and the upload happen later on a pool thread, so even a
        // missing file is reported asynchronously.
        sExecutor.execute(() -> send(path));
    }

    public void upload(List<String> paths) {
        // A null list does nothing; a null entry is reported as a missing file by send.
        if (paths == null) return;
        for (String path : paths) {
            addFilePath(path);
        }
    }

    // Runs on an upload thread.
    private void send(String path) {
        // An empty path, a missing path and a directory all count as no file.
        File file = TextUtils.isEmpty(path) ? null : new File(path);
        if (file == null || !file.isFile()) {
            notifyFail("文件不存在", path);
            return;
        }
        UploadConfig config = new UploadConfig(mRequestType);
        HttpURLConnection connection = null;
        try {
            // A random boundary is very unlikely to appear inside the file's bytes.
            String boundary = "HHUpload" + UUID.randomUUID().toString().replace("-", "");
            // The first part sends the local path as a text field; quotes in the file name become
            // underscores so the quoted filename stays well formed.
            byte[] head = ("--" + boundary + LINE
                    + "Content-Disposition: form-data; name=\"filePath\"" + LINE + LINE
                    + path + LINE
                    + "--" + boundary + LINE
                    + "Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName().replace("\"", "_") + "\"" + LINE
                    + "Content-Type: " + contentType(file) + LINE + LINE).getBytes(StandardCharsets.UTF_8);
            // The CRLF ends the file's bytes, then the closing boundary follows with its trailing
            // dashes.
            byte[] tail = (LINE + "--" + boundary + "--" + LINE).getBytes(StandardCharsets.UTF_8);
            long length = file.length();

            connection = (HttpURLConnection) new URL(config.url()).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            // A known length streams the file instead of buffering it, so progress follows the
            // bytes actually sent.
            connection.setFixedLengthStreamingMode(head.length + length + tail.length);

            try (OutputStream out = connection.getOutputStream(); InputStream in = new FileInputStream(file)) {
                out.write(head);
                byte[] buffer = new byte[8 * 1024];
                long sent = 0;
                // Starting at -1 makes the first chunk always report.
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    sent += read;
                    // Example: a 20,000-byte file read in 8,192-byte chunks reports 40, 81 and
                    // 100; a percentage equal to the last one is not posted again.
                    int percent = (int) Math.min(100, sent * 100 / length);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        notifyProgress(percent, path);
                    }
                }
                out.write(tail);
                // An empty file skips the loop and gets its one progress report here.
                if (length == 0) notifyProgress(100, path);
            }

            int status = connection.getResponseCode();
            // Integer division keeps only 200 to 299; for example 404 gives 4 and is reported as a
            // server error without reading the body.
            if (status / 100 != 2) {
                notifyFail(HHNetErrorHelper.getMessage(new ServerError()), path);
                return;
            }
            String json = readText(connection.getInputStream());
            // Gson returns null for an empty body, which is reported below as a parse error.
            HHModel<HHUploadResponse> model = new Gson().fromJson(json, config.parserJsonType());
            if (model == null) {
                notifyFail(HHNetErrorHelper.getMessage(new ParseError()), path);
            } else if (!model.isSuccess()) {
                notifyFail(TextUtils.isEmpty(model.message) ? "上传失败" : model.message, path);
            } else if (model.data == null || TextUtils.isEmpty(model.data.file_key)) {
                notifyFail(HHNetErrorHelper.getMessage(new ParseError()), path);
            } else {
                // The answer belongs to the local file, whatever path the server echoes.
                model.data.filePath = path;
                notifySuccess(model.data);
            }
        } catch (SocketTimeoutException e) {
            // Caught before IOException, its superclass, so a timeout gets its own message.
            notifyFail(HHNetErrorHelper.getMessage(new TimeoutError()), path);
        } catch (IOException e) {
            Logger.e("upload " + path + " failed: " + e);
            notifyFail(HHNetErrorHelper.getMessage(new NoConnectionError(e)), path);
        } catch (RuntimeException e) {
            // Gson's syntax errors and the like: the reply was not the envelope.
            Logger.e("upload " + path + " failed: " + e);
            notifyFail(HHNetErrorHelper.getMessage(new ParseError(e)), path);
        } finally {
            // Runs on every path, including the early returns after a failure notice.
            if (connection != null) connection.disconnect();
        }
    }

    private static String contentType(File file) {
        // Guessed from the file name's extension; unknown ones fall back to octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return type == null ? "application/octet-stream" : type;
    }

    private static String readText(InputStream in) throws IOException {
        // The stream is closed when done; the reply is decoded as UTF-8 whatever charset the
        // server declares.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    // A new Handler each time, so a long-lived uploader follows the current main looper.
    private void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private void notifyProgress(int progress, String path) {
        onMain(() -> {
            // Iterates the listeners registered when this runs on the main thread, not when the
            // event was queued.
            for (HHUploadListener listener : mListeners) listener.onProgress(progress, path);
        });
    }

    private void notifySuccess(HHUploadResponse response) {
        onMain(() -> {
            for (HHUploadListener listener : mListeners) listener.onSuccess(response);
        });
    }

    private void notifyFail(String error, String path) {
        onMain(() -> {
            for (HHUploadListener listener : mListeners) listener.onFail(error, path);
        });
    }

    /**
     * The upload request as the SDK builds its requests: the host of the request type, the path,
     * and the logged-in session's parameters in the query; the reply is the HHModel envelope.
     */
    private static class UploadConfig extends HHRequestConfig {
        /**
         * Lets one config class serve both the normal and the follow hosts.
         */
        private final HHRequestType mType;

        UploadConfig(HHRequestType type) {
            mType = type;
        }

        @Override
        public String serverApiPath() {
            return UPLOAD_PATH;
        }

        @Override
        public Type parserJsonType() {
            return new TypeToken<HHModel<HHUploadResponse>>() {
            }.getType();
        }

        @Override
        public HHRequestType requestType() {
            return mType;
        }
    }
}
