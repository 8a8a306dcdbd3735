/*
 * Formats and parses dates in fixed patterns, using the China locale and the device time zone.
 * Each call makes its own SimpleDateFormat because that class is not thread-safe, so no formatter
 * is shared between threads.
 */
package app.galmenix.com.hhsdk.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HHDateUtils {
    private static final String DAY = "yyyy-MM-dd";
    private static final String TIME = "yyyy-MM-dd HH:mm";
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    /**
     * An unset time (0) formats as "", as the lists that show it expect.
     */
    public static String formatDay(long time) {
        return time == 0 ? "" : formatDay(new Date(time));
    }

    public static String formatDay(Date date) {
        return formatDay(date, DAY);
    }

    public static String formatDay(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatTime(long time) {
        return time == 0 ? "" : new SimpleDateFormat(TIME, Locale.CHINA).format(new Date(time));
    }

    /**
     * Milliseconds as "mm:ss".
     */
    public static String formatTimeFromLong(long millis) {
        long seconds = millis / 1000;
        // Minutes are not capped at 59: 125000 ms gives "02:05", and 3725000 ms gives "62:05".
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String parseTime(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    public static String parseNormal(Date date) {
        return new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(date);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd HH:mm"; null when the text is neither.
     */
    public static Date str2Date(String text) {
        if (TextUtils.isEmpty(text)) return null;
        // The full pattern goes first because parse stops where its pattern ends, so "yyyy-MM-dd
        // HH:mm" would also accept a text with seconds and silently drop them.
        for (String pattern : new String[]{FULL, TIME}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    public static long timeStr2Long(String text) {
        return timeStr2Long(text, DAY);
    }

    /**
     * Milliseconds of the text read with the pattern; 0 when it does not parse.
     */
    public static long timeStr2Long(String text, String pattern) {
        // Empty text and text that does not parse both give 0, the same value formatDay treats as
        // unset.
        if (TextUtils.isEmpty(text)) return 0;
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long cnTimeStr2Long(String text) {
        // For dates written with the Chinese year, month and day characters.
        return timeStr2Long(text, "yyyy年MM月dd日");
    }
}
