/*
 * Stand-in server, the image server: exams (DICOM studies) listed by hospital or by consultation,
 * with their pictures drawn at a window (or raw), the pixel files, localizer lines and DSA clips;
 * and pathology cases with their slides and a slide's map page. Pixels are computed from a formula
 * of the position in the patient (a phantom: body, lungs, spine and a round lesion), not stored.
 */
package standin;

import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public class Dicom {
    /**
     * An exam: a CT study (axial and sagittal series, a coronal localizer), an ultrasound study
     * (one colour series) and a DSA study (one clip). orderid null: the hospital's own exam.
     */
    public static class Exam {
        public final String name;
        public final String hospitalid;
        public final String hospital;
        public final String orderid;
        public String patient = "张三";
        public String sex = "男";
        public String age = "45Y";
        /** False: only pictures were uploaded, served as they are. */
        public boolean havedcm = true;
        public final long timestamp = System.currentTimeMillis() / 1000;
        final String dir;
        final List<Study> studies = new ArrayList<>();

        Exam(String name, String hospitalid, String hospital, String orderid, String dir) {
            this.name = name;
            this.hospitalid = hospitalid;
            this.hospital = hospital;
            this.orderid = orderid;
            this.dir = dir;
        }
    }

    static class Study {
        final String uid;
        final String id;
        final String desc;
        final List<Series> series = new ArrayList<>();
        Slice localizer;

        Study(String uid, String id, String desc) {
            this.uid = uid;
            this.id = id;
            this.desc = desc;
        }
    }

    static class Series {
        final int seriesid;
        final int ww;
        final int wl;
        final boolean colour;
        final List<Slice> slices = new ArrayList<>();
        final List<String> clips = new ArrayList<>();

        Series(int seriesid, int ww, int wl, boolean colour) {
            this.seriesid = seriesid;
            this.ww = ww;
            this.wl = wl;
            this.colour = colour;
        }
    }

    /** A slice: its top left corner, row and column directions (1 mm a pixel) and size. */
    static class Slice {
        final String name;
        final Series series;
        final double[] pos;
        final double[] row;
        final double[] col;
        final int width;
        final int height;

        Slice(String name, Series series, double[] pos, double[] row, double[] col, int width, int height) {
            this.name = name;
            this.series = series;
            this.pos = pos;
            this.row = row;
            this.col = col;
            this.width = width;
            this.height = height;
        }

        double[] at(double c, double r) {
            return new double[]{pos[0] + c * row[0] + r * col[0], pos[1] + c * row[1] + r * col[1], pos[2] + c * row[2] + r * col[2]};
        }
    }

    /** A pathology case: a group of slides. */
    public static class Pathology {
        public final String name;
        public final String hospitalid;
        public final String hospital;
        public final String orderid;
        public final List<String> slides = new ArrayList<>();

        Pathology(String name, String hospitalid, String hospital, String orderid) {
            this.name = name;
            this.hospitalid = hospitalid;
            this.hospital = hospital;
            this.orderid = orderid;
        }
    }

    private static final double[] X = {1, 0, 0}, Y = {0, 1, 0}, Z = {0, 0, 1};
    private final StandInServer server;
    public final List<Exam> exams = new CopyOnWriteArrayList<>();
    public final List<Pathology> pathologies = new CopyOnWriteArrayList<>();

    Dicom(StandInServer server) {
        this.server = server;
        server.route("/service/querydicom", this::query)
                .route("/dicom/image/", call -> picture(call, true))
                .route("/dicom/raw/", call -> picture(call, false))
                .route("/dicom/file/", this::pixelFile)
                .route("/service/querypathology", this::queryPathology)
                .route("/service/pathologyinfo", this::pathologyInfo)
                .route("/pathology/slide/", call -> png(slidePicture(call.path.hashCode())))
                .route("/pathology/viewer", this::viewer);
    }

    /** Adds an exam of a hospital (orderid null) or of a consultation. */
    public Exam addExam(String name, String hospitalid, String hospital, String orderid) {
        Exam exam = new Exam(name, hospitalid, hospital, orderid, "exam" + (exams.size() + 1));
        Study ct = new Study("1.2.156." + exams.size() + ".1", "CT" + (1000 + exams.size()), "胸部CT平扫");
        Series axial = new Series(1, 400, 40, false);
        for (int k = 0; k < 8; k++) {
            axial.slices.add(new Slice(name(1, 1, k), axial, new double[]{0, 0, 4 * k}, X, Y, 64, 64));
        }
        Series sagittal = new Series(2, 400, 40, false);
        for (int k = 0; k < 7; k++) {
            sagittal.slices.add(new Slice(name(1, 2, k), sagittal, new double[]{8 + 8 * k, 0, 0}, Y, Z, 64, 32));
        }
        ct.series.add(axial);
        ct.series.add(sagittal);
        ct.localizer = new Slice("st1loc.dcm", axial, new double[]{0, 32, 0}, X, Z, 64, 32);
        Study us = new Study("1.2.156." + exams.size() + ".2", "US" + (1000 + exams.size()), "腹部彩超");
        Series colour = new Series(1, 255, 128, true);
        for (int k = 0; k < 2; k++) {
            colour.slices.add(new Slice(name(2, 1, k), colour, new double[]{0, 0, k}, X, Y, 64, 48));
        }
        us.series.add(colour);
        Study dsa = new Study("1.2.156." + exams.size() + ".3", "XA" + (1000 + exams.size()), "脑血管造影");
        Series clip = new Series(1, 255, 128, false);
        // the clip's frames as raw grey bytes: nothing here decodes video
        byte[] frames = new byte[32 * 32 * 4];
        for (int i = 0; i < frames.length; i++) frames[i] = (byte) (Math.abs(i % 32 - 16) < 1 + i / 1024 ? 255 : 20);
        clip.clips.add(server.media.url(server.media.put("dsa.mp4", "video/mp4", frames, null)));
        dsa.series.add(clip);
        exam.studies.add(ct);
        exam.studies.add(us);
        exam.studies.add(dsa);
        exams.add(exam);
        return exam;
    }

    /** Adds a pathology case with the named slides. */
    public Pathology addPathology(String name, String hospitalid, String hospital, String orderid, String... slides) {
        Pathology pathology = new Pathology(name, hospitalid, hospital, orderid);
        pathology.slides.addAll(List.of(slides));
        pathologies.add(pathology);
        return pathology;
    }

    private static String name(int study, int series, int k) {
        return "st" + study + "se" + series + "im" + (k + 1) + ".dcm";
    }

    /** Hounsfield units of the phantom at a position in mm. */
    static int hu(double[] p) {
        double x = p[0], y = p[1], z = p[2];
        if (sq((x - 32) / 28) + sq((y - 32) / 22) > 1) return -1000;
        if (sq(x - 20) + sq(y - 28) + sq(z - 14) < 36) return 120;
        if (sq(x - 32) + sq(y - 46) < 25) return 700;
        if (sq((x - 20) / 8) + sq((y - 30) / 10) < 1 || sq((x - 44) / 8) + sq((y - 30) / 10) < 1) return -800;
        return 40 + (int) (10 * Math.sin(x / 3 + z / 5));
    }

    private static double sq(double v) {
        return v * v;
    }

    /** One value a pixel (grey) or three interleaved (colour: a vessel in red and blue on grey speckle). */
    static int[] pixels(Slice slice) {
        int w = slice.width, h = slice.height;
        int[] data = new int[w * h * (slice.series.colour ? 3 : 1)];
        for (int r = 0; r < h; r++) {
            for (int c = 0; c < w; c++) {
                if (!slice.series.colour) {
                    data[r * w + c] = hu(slice.at(c, r));
                    continue;
                }
                int grey = 70 + (int) (40 * Math.sin(c / 2.0 + slice.pos[2]) * Math.cos(r / 3.0));
                boolean flow = Math.abs(r - h / 2.0 - 6 * Math.sin(c / 8.0 + slice.pos[2])) < 4;
                int[] rgb = flow ? (c < w / 2 ? new int[]{200, 40, 40} : new int[]{40, 40, 200}) : new int[]{grey, grey, grey};
                System.arraycopy(rgb, 0, data, 3 * (r * w + c), 3);
            }
        }
        return data;
    }

    private Exam findExam(StandInServer.Call call, String name) {
        for (Exam exam : examsOf(call)) {
            if (exam.name.equals(name)) return exam;
        }
        throw new StandInServer.Failure(404, "影像不存在");
    }

    /** The consultation's exams when an order is named, else the hospital's. */
    private List<Exam> examsOf(StandInServer.Call call) {
        server.accounts.session(call);
        List<Exam> found = new ArrayList<>();
        for (Exam exam : exams) {
            if (matches(call, exam.orderid, exam.hospitalid)) found.add(exam);
        }
        return found;
    }

    private static boolean matches(StandInServer.Call call, String orderid, String hospitalid) {
        String order = call.param("orderid");
        if (order != null && !order.isEmpty()) return order.equals(orderid);
        return hospitalid.equals(call.param("hospitalid"));
    }

    private Object query(StandInServer.Call call) {
        switch (call.required("action")) {
            case "listmenu":
                return listMenu(call);
            case "listall":
                return detail(findExam(call, call.required("path")));
            case "localizer":
                return localizer(findExam(call, call.required("path")), call.required("name"));
            default:
                throw new StandInServer.Failure(400, "未知操作");
        }
    }

    private Object listMenu(StandInServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        String hospital = "";
        for (Exam exam : examsOf(call)) {
            hospital = exam.hospital;
            Map<String, Object> item = new LinkedHashMap<>();
            List<String> studies = new ArrayList<>();
            for (Study study : exam.studies) studies.add(study.desc);
            item.put("name", exam.name);
            item.put("timestamp", String.valueOf(exam.timestamp));
            item.put("url", pictureUrl(exam, exam.studies.get(0).series.get(0).slices.get(0)));
            item.put("studyList", studies);
            list.add(item);
        }
        return Map.of("hospital", hospital, "list", list);
    }

    private String pictureUrl(Exam exam, Slice slice) {
        return server.url() + (exam.havedcm ? "/dicom/image/" : "/dicom/raw/") + exam.dir + "/" + slice.name
                + (exam.havedcm ? "?ww=" + slice.series.ww + "&wl=" + slice.series.wl : "");
    }

    private Object detail(Exam exam) {
        List<Map<String, Object>> studies = new ArrayList<>();
        for (Study study : exam.studies) {
            List<Map<String, Object>> seriesList = new ArrayList<>();
            for (Series series : study.series) {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("seriesid", series.seriesid);
                s.put("ww", series.ww);
                s.put("wl", series.wl);
                List<String> dcm = new ArrayList<>();
                List<Map<String, Object>> spaces = new ArrayList<>();
                for (Slice slice : series.slices) {
                    dcm.add(slice.name);
                    spaces.add(Map.of("name", slice.name, "pixelSpacing", "1\\1", "width", slice.width, "height", slice.height,
                            "position", join(slice.pos), "orientation", join(slice.row) + "\\" + join(slice.col), "im", spaces.size() + 1));
                }
                if (!series.slices.isEmpty()) s.put("thumbnail", pictureUrl(exam, series.slices.get(series.slices.size() / 2)));
                s.put("dcm", dcm);
                s.put("dcmlist", spaces);
                List<Map<String, Object>> video = new ArrayList<>();
                for (String clip : series.clips) video.add(Map.of("name", clip));
                s.put("video", video);
                seriesList.add(s);
            }
            Map<String, Object> st = new LinkedHashMap<>();
            st.put("havedcm", exam.havedcm ? 1 : 0);
            st.put("studyinstanceid", study.uid);
            st.put("studyid", study.id);
            st.put("studydate", "2024-05-0" + (studies.size() + 1));
            st.put("studydesc", study.desc);
            st.put("series", seriesList);
            st.put("localizers", study.localizer == null ? List.of() : List.of(study.localizer.name));
            studies.add(st);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("patient", exam.patient);
        reply.put("patientsex", exam.sex);
        reply.put("patientage", exam.age);
        reply.put("hospital", exam.hospital);
        reply.put("study", studies);
        reply.put("dir", List.of(Map.of("dcmuri", exam.dir)));
        return reply;
    }

    private static String join(double[] v) {
        return fmt(v[0]) + "\\" + fmt(v[1]) + "\\" + fmt(v[2]);
    }

    private static String fmt(double v) {
        return v == (long) v ? String.valueOf((long) v) : String.valueOf(v);
    }

    /** Each slice's line on the localizer: its first and last corners seen on the localizer plane. */
    private Object localizer(Exam exam, String studyUid) {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Study study : exam.studies) {
            if (!study.uid.equals(studyUid) || study.localizer == null) continue;
            Slice loc = study.localizer;
            for (Series series : study.series) {
                for (Slice slice : series.slices) {
                    String start = project(loc, slice.pos);
                    String end = project(loc, slice.at(slice.width - 1, slice.height - 1));
                    lines.add(Map.of("name", slice.name, "result", List.of(Map.of("name", loc.name, "start", start, "end", end))));
                }
            }
        }
        return lines;
    }

    private static String project(Slice on, double[] p) {
        double[] d = {p[0] - on.pos[0], p[1] - on.pos[1], p[2] - on.pos[2]};
        return fmt(dot(d, on.row)) + "," + fmt(dot(d, on.col));
    }

    private static double dot(double[] a, double[] b) {
        return a[0] * b[0] + a[1] * b[1] + a[2] * b[2];
    }

    /** The slice named by the path after the route: "<exam dir>/<file>". */
    private Slice slice(StandInServer.Call call, String route) {
        String rest = call.path.substring(route.length());
        for (Exam exam : exams) {
            if (!rest.startsWith(exam.dir + "/")) continue;
            String file = rest.substring(exam.dir.length() + 1);
            for (Study study : exam.studies) {
                if (study.localizer != null && study.localizer.name.equals(file)) return study.localizer;
                for (Series series : study.series) {
                    for (Slice slice : series.slices) {
                        if (slice.name.equals(file)) return slice;
                    }
                }
            }
        }
        throw new StandInServer.Failure(404, "文件不存在");
    }

    /** A PNG of the slice at the window asked for (raw: at its series' own window). */
    private Object picture(StandInServer.Call call, boolean windowed) {
        Slice slice = slice(call, windowed ? "/dicom/image/" : "/dicom/raw/");
        int ww = windowed ? Integer.parseInt(call.required("ww")) : slice.series.ww;
        int wl = windowed ? Integer.parseInt(call.required("wl")) : slice.series.wl;
        int[] data = pixels(slice);
        BufferedImage image = new BufferedImage(slice.width, slice.height, BufferedImage.TYPE_INT_RGB);
        int samples = slice.series.colour ? 3 : 1;
        for (int i = 0; i < slice.width * slice.height; i++) {
            int[] v = new int[3];
            for (int s = 0; s < 3; s++) {
                double low = wl - ww / 2.0;
                v[s] = (int) Math.max(0, Math.min(255, (data[i * samples + s % samples] - low) * 255 / Math.max(1, ww)));
            }
            image.setRGB(i % slice.width, i / slice.width, v[0] << 16 | v[1] << 8 | v[2]);
        }
        return png(image);
    }

    private static StandInServer.Raw png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new StandInServer.Raw("image/png", out.toByteArray());
    }

    /** The pixel file: the JSON HHDicomJsonFile reads, outside the usual envelope. */
    private Object pixelFile(StandInServer.Call call) {
        Slice slice = slice(call, "/dicom/file/");
        int[] data = pixels(slice);
        int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
        for (int v : data) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("width", slice.width);
        file.put("height", slice.height);
        file.put("bitsAllocated", slice.series.colour ? 8 : 16);
        file.put("samplesPerPixel", slice.series.colour ? 3 : 1);
        file.put("ww", slice.series.ww);
        file.put("wl", slice.series.wl);
        file.put("pixelData", data);
        file.put("pixelSpacingX", 1.0);
        file.put("pixelSpacingY", 1.0);
        file.put("signedImg", min < 0);
        file.put("minPixel", min);
        file.put("maxPixel", max);
        file.put("photometricInterpretation", slice.series.colour ? "RGB" : "MONOCHROME2");
        file.put("planarConfiguration", 0);
        Map<String, Object> reply = Map.of("status", 200, "error_msg", "", "data", file);
        return new StandInServer.Raw("application/json", new com.google.gson.Gson().toJson(reply).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private List<Pathology> pathologiesOf(StandInServer.Call call) {
        server.accounts.session(call);
        List<Pathology> found = new ArrayList<>();
        for (Pathology pathology : pathologies) {
            if (matches(call, pathology.orderid, pathology.hospitalid)) found.add(pathology);
        }
        return found;
    }

    /** listmenu: the cases; listall with a case's name as path: its slides. */
    private Object queryPathology(StandInServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        String hospital = "";
        boolean menu = "listmenu".equals(call.required("action"));
        for (Pathology pathology : pathologiesOf(call)) {
            hospital = pathology.hospital;
            if (menu) {
                list.add(Map.of("name", pathology.name, "url", slideUrl(pathology, pathology.slides.get(0))));
            } else if (pathology.name.equals(call.required("path"))) {
                for (String slide : pathology.slides) list.add(Map.of("name", slide, "url", slideUrl(pathology, slide)));
            }
        }
        return Map.of("hospital", hospital, "list", list);
    }

    private String slideUrl(Pathology pathology, String slide) {
        return server.url() + "/pathology/slide/" + encode(pathology.name) + "/" + encode(slide);
    }

    private static String encode(String segment) {
        return java.net.URLEncoder.encode(segment, java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** One slide, path "<case>/<slide>": its file address and pyramid. */
    private Object pathologyInfo(StandInServer.Call call) {
        String path = call.required("path");
        for (Pathology pathology : pathologiesOf(call)) {
            for (String slide : pathology.slides) {
                if (!path.equals(pathology.name + "/" + slide)) continue;
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("name", slide);
                info.put("path", path);
                info.put("url", slideUrl(pathology, slide));
                info.put("width", 40960);
                info.put("height", 30720);
                info.put("tileSize", 256);
                info.put("maxLevel", 32 - Integer.numberOfLeadingZeros(40960 - 1));
                return info;
            }
        }
        throw new StandInServer.Failure(404, "切片不存在");
    }

    /**
     * The map page of the slide that para names: the slide as HHPathologyMapAct sends it (JSON,
     * URL-encoded, then base64), found by its path "<case>/<slide>".
     */
    private Object viewer(StandInServer.Call call) {
        // The query's decoding made base64's '+' a space; base64 has no spaces.
        byte[] para = Base64.getDecoder().decode(call.required("para").replace(' ', '+'));
        String json = URLDecoder.decode(new String(para, StandardCharsets.UTF_8), StandardCharsets.UTF_8);
        String path = JsonParser.parseString(json).getAsJsonObject().get("path").getAsString();
        for (Pathology pathology : pathologies) {
            for (String slide : pathology.slides) {
                if (path.equals(pathology.name + "/" + slide)) return StandInServer.page(slide, pathology.name, pathology.hospital);
            }
        }
        throw new StandInServer.NotFound("切片不存在");
    }

    /** An overview of a stained section: pink tissue with purple nuclei (placed by seed) on white. */
    private static BufferedImage slidePicture(int seed) {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 64; x++) {
                boolean tissue = sq((x - 32) / 26.0) + sq((y - 24) / 18.0) < 1;
                boolean nucleus = tissue && Math.floorMod(x * 7 + y * 13 + seed, 23) < 3;
                image.setRGB(x, y, nucleus ? 0x6a3d9a : tissue ? 0xf4a6c0 : 0xffffff);
            }
        }
        return image;
    }
}
