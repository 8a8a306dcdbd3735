/*
 * Static helpers for the consultation screens: date and relative-time strings, checks on the
 * logged-in doctor's identity and nurse, and the fixed function list. The account is cached in a
 * static field. isRequest, getNurseId and getYingxiangCode register it on first use, while
 * isResponse only reads it.
 */
package pacs.app.galmenix.com.conslulation.utils;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.message.widget.funcView.HHFuncViewModel;

public class HHConsulationUtils {
    private static HHAccount mAccount;
    public static void registeAccount(Context context){
        mAccount = HHAccount.getInstance(context);
    }
    public static String formatData(String formatString,long time){
        // A zero time gives an empty string rather than the epoch date.
        if (time == 0)
            return "";
        SimpleDateFormat format = new SimpleDateFormat(formatString);
        return format.format(new Date(time));
    }
    public static String timeDiff(long time){
        long diff = System.currentTimeMillis() - time;
        // A time later than now gets a fixed notice instead of a relative phrase.
        if(diff < 0)
            return "时光倒流了";
        return timeFormatString(diff);
    }
    /**
     * Takes a duration in milliseconds and uses integer division at each step. For example, 119 s
     * is 1 minute and gives the just-now text; 25 h is 1500 min, which is 25 hours and so "1天前";
     * 40 days gives 40 / 30 = 1 month.
     */
    public static String timeFormatString(long time){
        long min = time / 1000 / 60;
        if(min <= 1)
            return "刚刚";
        if(min < 60)
            return min + "分钟前";
        long hour = min / 60;
        if(hour <= 24)
            return hour + "小时前";
        long day = hour / 24;
        if(day <= 30){
            return day + "天前";
        }
        return day / 30 + "个月前";
    }
    public static boolean isRequest(Context context,String identity){
        if(mAccount == null)
            registeAccount(context);
        HHDoctorInfo info = mAccount.getmDoctorInfo();
        if(info == null)
            return false;
        return TextUtils.equals(identity,info.doctorid);
    }
    /**
     * Unlike isRequest it takes no context, so it returns false until the account has been
     * registered by another call.
     */
    public static boolean isResponse(String identity){
        if(mAccount == null)
            return false;
        HHDoctorInfo info = mAccount.getmDoctorInfo();
        if(info == null)
            return false;
        return TextUtils.equals(identity,info.doctorid);
    }
    public static boolean haveNurse(Context context){
        return !TextUtils.isEmpty(getNurseId(context));
    }
    public static String getNurseId(Context context){
        if(mAccount == null)
            registeAccount(context);
        HHDoctorInfo info = mAccount.getmDoctorInfo();
        if(info == null)
            return null;
        return info.nurseid;
    }

    public static String getYingxiangCode(Context context) {
        if(mAccount == null)
            registeAccount(context);
        HHDoctorInfo info = mAccount.getmDoctorInfo();
        if(info == null)
            return "";
        return info.tHospital.yingxiangCode;
    }

    /**
     * Builds a new list on each call with the photo and camera entries, keyed "photo" and
     * "carmer".
     */
    public static ArrayList<HHFuncViewModel> getCommonList() {
        ArrayList<HHFuncViewModel> list = new ArrayList<>();
        list.add(new HHFuncViewModel(R.drawable.hh_detail_func_image,R.string.hh_detail_func_photos,"photo"));
        list.add(new HHFuncViewModel(R.drawable.hh_detail_func_carmer,R.string.hh_detail_func_carmer,"carmer"));
        return list;
    }
}
