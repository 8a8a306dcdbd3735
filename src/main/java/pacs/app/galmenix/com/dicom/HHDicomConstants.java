/*
 * Builds server URLs from the dicom host, a fixed path prefix and a cleaned, encoded dir/file
 * path, and turns upload timestamps into display text. All methods are static and keep no state,
 * and the host is looked up on every call.
 */
package pacs.app.galmenix.com.dicom;

import android.net.Uri;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.net.HHRequestType;
import app.galmenix.com.hhsdk.net.HHUrl;
import app.galmenix.com.hhsdk.utils.HHDateUtils;

/**
 * Addresses of the images and files of an exam on the DICOM server, and the upload date text.
 * An image is named by the exam's server dir (HHDicomDetailModel.getDicomDirInServer) and its
 * file name.
 */
public class HHDicomConstants {
    /**
     * Picture of a DICOM image drawn by the server with the window given as ww and wl.
     */
    private static final String IMAGE_PATH = "/dicom/image/";
    /**
     * An uploaded picture of an exam that has no DICOM data, served as it is.
     */
    private static final String RAW_PATH = "/dicom/raw/";
    /**
     * The pixel data of a DICOM image as JSON (HHDicomJsonFile).
     */
    private static final String FILE_PATH = "/dicom/file/";

    public static String createDicomImageUrl(boolean isHaveDicom, String dir, String file, int ww, int wl) {
        if (isHaveDicom) {
            // With DICOM data the server renders the image for the given window. For example, dir
            // "a/", file "b.dcm", ww 400 and wl 40 give host +
            // "/dicom/image/a/b.dcm?ww=400&wl=40".
            return host() + IMAGE_PATH + path(dir, file) + "?ww=" + ww + "&wl=" + wl;
        }
        // Without DICOM data, ww and wl are ignored.
        return host() + RAW_PATH + path(dir, file);
    }

    public static String createDicomFileUrl(String dir, String file) {
        return host() + FILE_PATH + path(dir, file);
    }

    /**
     * The timestamp is epoch seconds or milliseconds, shown as "yyyy-MM-dd HH:mm"; other text is
     * returned as it is and null gives "".
     */
    public static String formatTimeFromString(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            long value = Long.parseLong(time.trim());
            // ten digits are seconds, thirteen are milliseconds
            if (value < 100000000000L) {
                value *= 1000;
            }
            return HHDateUtils.formatTime(value);
        } catch (NumberFormatException e) {
            // Text that is not a whole number, such as an already formatted date, is returned
            // unchanged.
            return time;
        }
    }

    private static String host() {
        return HHUrl.host(HHRequestType.dicom);
    }

    /**
     * "dir/file" with the slashes at the ends of each part dropped and every part URL-encoded; a
     * null part counts as empty.
     */
    private static String path(String dir, String file) {
        String d = trimSlash(dir);
        String f = trimSlash(file);
        // No separator is added when either part is empty: (null, "x.dcm") gives "x.dcm", and two
        // empty parts give "", so the URL ends at the prefix.
        String path = d.isEmpty() ? f : (f.isEmpty() ? d : d + "/" + f);
        // The slash is left unencoded so it still separates path segments; spaces and other
        // reserved characters are percent-encoded.
        return Uri.encode(path, "/");
    }

    private static String trimSlash(String text) {
        if (text == null) {
            return "";
        }
        int start = 0;
        int end = text.length();
        while (start < end && text.charAt(start) == '/') start++;
        while (end > start && text.charAt(end - 1) == '/') end--;
        // Only leading and trailing slashes go: "//a/b/" becomes "a/b", and a string made only of
        // slashes becomes empty.
        return text.substring(start, end);
    }
}
