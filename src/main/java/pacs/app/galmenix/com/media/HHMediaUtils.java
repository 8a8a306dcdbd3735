/*
 * Static helpers: splitInfo and convertTextVoice join and split a text with its voice clip, while
 * mediaUrl and haveInCloud both rely on isLocal to tell device paths from cloud keys and web
 * addresses.
 */
package pacs.app.galmenix.com.media;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import app.galmenix.com.hhsdk.net.HHRequestType;
import app.galmenix.com.hhsdk.net.HHUrl;

import pacs.app.galmenix.com.application.HHPacsConfig;

/**
 * Helpers for media stored with the app's texts: a text and a voice clip travel as one string
 * "text||#||voice", and a clip is either a local file (not uploaded yet) or the key the upload
 * server gave it.
 */
public class HHMediaUtils {

    private static final String VOICE_SPLIT = HHPacsConfig.VOCE_SPLIT;

    private HHMediaUtils() {
    }

    /**
     * Splits "text||#||voice" at the first separator. A string without one is all text.
     */
    public static HHTextVoice splitInfo(String text) {
        // Null or empty input gives an empty text, never a null one.
        if (TextUtils.isEmpty(text)) {
            return new HHTextVoice("", null);
        }
        int split = text.indexOf(VOICE_SPLIT);
        if (split < 0) {
            return new HHTextVoice(text, null);
        }
        // Example: "hi||#||k1" splits into "hi" and "k1"; "hi||#||" gives "hi" and a null voice;
        // any later separator stays inside the voice.
        String voice = text.substring(split + VOICE_SPLIT.length());
        return new HHTextVoice(text.substring(0, split), TextUtils.isEmpty(voice) ? null : voice);
    }

    /**
     * The reverse of splitInfo: the text alone when there is no voice clip.
     */
    public static String convertTextVoice(String content, String voice) {
        String text = content == null ? "" : content;
        if (TextUtils.isEmpty(voice)) {
            return text;
        }
        // A null content with a voice still yields the separator followed by the voice.
        return text + VOICE_SPLIT + voice;
    }

    /**
     * Something a player or downloader can open: local files and web addresses as they are, a
     * cloud key as the upload server's address for it.
     */
    public static String mediaUrl(String path) {
        if (TextUtils.isEmpty(path) || isLocal(path) || URLUtil.isNetworkUrl(path)) {
            return path;
        }
        // The key is percent-encoded as the file_key value on the normal host's download path.
        return HHUrl.host(HHRequestType.normal) + HHUploader.DOWNLOAD_PATH + "?file_key=" + Uri.encode(path);
    }

    /**
     * True for a cloud key or a web address, false for an empty path or a file on this device.
     */
    public static boolean haveInCloud(String path) {
        return !TextUtils.isEmpty(path) && !isLocal(path);
    }

    private static boolean isLocal(String path) {
        // Absolute paths, file: URLs and content: URLs count as local; anything else, a bare key
        // included, counts as cloud.
        return path.startsWith("/") || URLUtil.isFileUrl(path) || URLUtil.isContentUrl(path);
    }
}
