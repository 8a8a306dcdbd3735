package app.galmenix.com.hhsdk.utils;

import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;

import app.galmenix.com.hhsdk.account.HHAccountCache;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HHStringUtils {

    /**
     * Lower-case hex SHA-1 of the UTF-8 text; null text counts as empty.
     */
    public static String getSHA1(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] hash = digest.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : hash) builder.append(String.format("%02x", b));
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String base64(byte[] data) {
        if (data == null) return "";
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String base64(String text) {
        if (text == null) return "";
        return base64(text.getBytes(StandardCharsets.UTF_8));
    }

    public static CharSequence formatHtml(String html) {
        if (html == null) return "";
        return Html.fromHtml(html);
    }

    /**
     * "key=value" pairs sorted by key and joined with '&'; with encode the values are
     * URL-encoded. Null values are left out.
     */
    public static String createLinkString(Map<String, ?> params, boolean encode) {
        if (params == null) return "";
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder builder = new StringBuilder();
        for (String key : keys) {
            Object value = params.get(key);
            if (value == null) continue;
            if (builder.length() > 0) builder.append('&');
            String text = String.valueOf(value);
            try {
                builder.append(key).append('=').append(encode ? URLEncoder.encode(text, "UTF-8") : text);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return builder.toString();
    }

    /**
     * A card number shown with all but its last four digits hidden, in groups of four.
     */
    public static String formartBankNumber(String number) {
        if (TextUtils.isEmpty(number)) return "";
        String digits = number.replace(" ", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) builder.append(' ');
            builder.append(i < digits.length() - 4 ? '*' : digits.charAt(i));
        }
        return builder.toString();
    }

    /**
     * The token that proves an automatic login: lower-case hex HMAC-SHA1 of the uuid, keyed with
     * the session id the server gave at the last login, so only the device holding it can make it.
     */
    public static String createToken(long uuid) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(HHAccountCache.getSessionId().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            StringBuilder builder = new StringBuilder();
            for (byte b : mac.doFinal(String.valueOf(uuid).getBytes(StandardCharsets.UTF_8))) builder.append(String.format("%02x", b));
            return builder.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
