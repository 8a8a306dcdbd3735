/*
 * Stores login state for the account code. The last HHLoginModel and the doctor profile are kept
 * as Gson JSON through HHSharedPreferences, and past accounts are kept as a list in a separate
 * preferences file. Session values are mirrored in static fields: cacheLogin sets them directly,
 * and the getters fill them lazily from the stored model. That lets a new process recover the
 * session without a network call. clearLoginInfo empties both the stored and the in-memory copies.
 */
package app.galmenix.com.hhsdk.account;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.cache.HHSharedPreferences;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class HHAccountCache {

    private static final String LOGIN_ACCOUNT = "NEW_LOGIN_PHONE";

    private static final String DOCTOR_INFO = "INFO";

    private static final String LOGIN_HISTORY = "LOGIN_HISTORY";
    /**
     * uuid uses zero as its empty mark, while the string fields use null.
     */
    private static long uuid;
    private static String loginId;
    private static String sessionId;
    private static String phoneNumber;

    private HHAccountCache() {
    }

    /**
     * While nothing is cached, initFromCache leaves the fields null, so each call parses the
     * stored JSON again.
     */
    public static String getPhoneNumber() {
        if (phoneNumber == null) {
            initFromCache();
        }
        return phoneNumber;
    }

    public static String getSessionId() {
        if (sessionId == null) {
            initFromCache();
        }
        return sessionId;
    }

    /**
     * Reads the token from the stored model on every call rather than from a static field.
     */
    public static String getTrtcSign(Context context) {
        HHSharedPreferences.check(context);
        HHLoginModel model = getLoginModel();
        if(model != null){
            return model.tencentToken;
        }
        return null;
    }

    /**
     * Returns null when nothing is stored or the JSON cannot be parsed; parse errors are only
     * logged.
     */
    public static HHLoginModel getLoginModel() {
        try {
            String loginCache = HHSharedPreferences.getValue(LOGIN_ACCOUNT);
            if (!TextUtils.isEmpty(loginCache)) {
                HHLoginModel account = new Gson().fromJson(loginCache, HHLoginModel.class);
                return account;
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        return null;
    }

    /**
     * Copies all four fields at once, so a miss in one getter also refreshes the others.
     */
    private static void initFromCache() {
        try {
            HHLoginModel model = getLoginModel();
            if (model != null) {
                sessionId = model.sessionId;
                uuid = model.uuid;
                loginId = model.loginId;
                phoneNumber = model.mail;
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    public static String getLoginId() {
        if (loginId == null) {
            initFromCache();
        }
        return loginId;
    }

    static boolean haveLoginCache() {
        try {
            return getLoginModel() != null;
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        return false;
    }

    public static long getCacheUUID() {
        if (uuid <= 0) {
            initFromCache();
        }
        return uuid;
    }

    static void clearLoginInfo() {
        HHSharedPreferences.clear();
        // The session kept in memory goes too, or requests made before the next login carry it.
        uuid = 0;
        loginId = sessionId = phoneNumber = null;
    }

    /**
     * Static fields are updated before the write, so the getters see the new session even if
     * storing the JSON fails.
     */
    public static void cacheLogin(HHLoginModel model) {
        sessionId = model.sessionId;
        loginId = model.loginId;
        phoneNumber = model.mail;
        uuid = model.uuid;
        try {
            HHSharedPreferences.putString(LOGIN_ACCOUNT, new Gson().toJson(model));
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    /**
     * A null profile leaves the previously stored one in place.
     */
    static void cacheInfo(HHDoctorInfo info, Context context) {
        HHSharedPreferences.check(context);
        if (info == null) return;
        HHSharedPreferences.putString(DOCTOR_INFO, new Gson().toJson(info));
    }

    static HHDoctorInfo getDoctorInfo(Context context) {
        HHSharedPreferences.check(context);
        String value = HHSharedPreferences.getValue(DOCTOR_INFO);
        if (!TextUtils.isEmpty(value)) {
            return new Gson().fromJson(value, HHDoctorInfo.class);
        }
        return null;
    }

    /**
     * Written with apply, so the write finishes in the background, into its own login preferences
     * file.
     */
    static void cacheLoginName(Context context, String name) {
        context.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("name", name).apply();
    }

    public static ArrayList<HHLoginAccount> getLoginHistory(Context context) {
        try {
            String history = context.getSharedPreferences(LOGIN_HISTORY, Context.MODE_PRIVATE).getString(LOGIN_HISTORY, "");
            if (!TextUtils.isEmpty(history)) {
                Type t = new TypeToken<ArrayList<HHLoginAccount>>() {
                }.getType();
                ArrayList<HHLoginAccount> account = new Gson().fromJson(history, t);
                return account;
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        return null;
    }

    /**
     * Replaces the entry with the same phone in place, otherwise puts the new one first. With
     * history [A:111, B:222], logging in as 222 gives [A, B'], and logging in as 333 gives [C, A,
     * B]. A null or empty phone never matches, so it is always prepended.
     */
    public static void cacheLoginHistory(Context context, String name, String phone, String password, long uuid) {
        ArrayList<HHLoginAccount> histories = getLoginHistory(context);
        if (histories == null) {
            histories = new ArrayList<>();
        }
        HHLoginAccount loginEntity = new HHLoginAccount();
        loginEntity.setName(name);
        loginEntity.setPhoneNumber(phone);
        loginEntity.setPassword(password);
        loginEntity.setUuid(uuid);
        int index = -1;
        for (int i = 0; i < histories.size(); i++) {
            String number = histories.get(i).getPhoneNumber();
            if (number != null && phone != null && !TextUtils.isEmpty(number) && !TextUtils.isEmpty(phone) && number.equals(phone)) {
                index = i;
                break;
            }
        }

        if (index > -1) {
            histories.set(index, loginEntity);
        } else {
            histories.add(0, loginEntity);
        }
        saveHistories(context, histories);
    }

    /**
     * Matches ignoring case, unlike the exact match in cacheLoginHistory. Only the first match is
     * removed, and the list is saved even when nothing was removed.
     */
    public static void deleteCacheAccount(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) return;
        ArrayList<HHLoginAccount> histories = getLoginHistory(context);
        if (histories == null) return;
        int index = -1;
        for (int i = 0; i < histories.size(); i++) {
            String number = histories.get(i).getPhoneNumber();
            if (number == null) continue;
            if (number.equalsIgnoreCase(phone)) {
                index = i;
                break;
            }
        }
        if (index > -1) {
            histories.remove(index);
        }
        saveHistories(context, histories);
    }

    /**
     * Uses commit, so the write is done before this returns.
     */
    public static void saveHistories(Context context, ArrayList<HHLoginAccount> histories) {
        String loginHistory = new Gson().toJson(histories);
        context.getSharedPreferences(LOGIN_HISTORY, Context.MODE_PRIVATE).edit().putString(LOGIN_HISTORY, loginHistory).commit();
    }
}
