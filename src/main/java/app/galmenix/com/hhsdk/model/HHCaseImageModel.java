/*
 * A media item of a case, filled by Gson or the picker. Video is decided by file extension, and
 * local versus remote by whether the URL is an http(s) address; these two tests drive the
 * thumbnail and upload checks.
 */
package app.galmenix.com.hhsdk.model;

import android.text.TextUtils;
import android.webkit.URLUtil;

import java.io.Serializable;
import java.util.Locale;

/**
 * One picture or video of a case: imageurl is the original (a local path until uploaded),
 * smallImage its thumbnail, s3key the key the upload got.
 */
public class HHCaseImageModel implements Serializable {
    private static final String[] VIDEO_TYPES = {".mp4", ".mov", ".3gp", ".avi", ".mkv", ".m4v", ".wmv", ".flv"};

    public String imageurl;
    public String smallImage;
    public String tempSmall;
    public String s3key;
    public String imagedesc;
    public long ultimemin;
    public String content;

    public static boolean isVideo(String path) {
        if (TextUtils.isEmpty(path)) return false;
        String lower = path.toLowerCase(Locale.ROOT);
        // The query is stripped first, so "clip.MP4?sig=1" lowers to "clip.mp4" and counts as a
        // video.
        int query = lower.indexOf('?');
        String file = query >= 0 ? lower.substring(0, query) : lower;
        for (String type : VIDEO_TYPES) {
            if (file.endsWith(type) || lower.endsWith(type)) return true;
        }
        return false;
    }

    public boolean isVideo() {
        return isVideo(imageurl);
    }

    public boolean isImage() {
        // Anything with a URL that is not a video counts as an image, whatever its extension.
        return !TextUtils.isEmpty(imageurl) && !isVideo();
    }

    public String getOrgUrl() {
        return imageurl;
    }

    public String getSmallUrl() {
        // Falls back to the original when no thumbnail is set.
        return TextUtils.isEmpty(smallImage) ? imageurl : smallImage;
    }

    public boolean localImageUrl() {
        return isLocal(imageurl);
    }

    public boolean localSmall() {
        return isLocal(smallImage);
    }

    /**
     * Remote media, or local media whose upload gave a key.
     */
    public boolean haveUpload() {
        // True when an upload key exists or the original is already a network URL; a local path
        // with no key still needs uploading.
        return !TextUtils.isEmpty(s3key) || (!TextUtils.isEmpty(imageurl) && !localImageUrl());
    }

    private static boolean isLocal(String url) {
        return !TextUtils.isEmpty(url) && !URLUtil.isNetworkUrl(url);
    }
}
