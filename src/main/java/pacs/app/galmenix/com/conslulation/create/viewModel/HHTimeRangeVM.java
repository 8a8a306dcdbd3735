/*
 * Edits a time range on one chosen day: a date picker sets the day and two time pickers set the
 * start and end. The constructor restores a range from a JSON string with begin and end fields, or
 * shows placeholder captions when the string is empty or unreadable. convert writes the range back
 * in the same JSON shape, putting the chosen day in front of both times, and toString gives the
 * short text shown after selection.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.utils.HHDateUtils;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class HHTimeRangeVM extends BaseObservable {

    public final ObservableField<String> mDate = new ObservableField<>();
    public final ObservableField<String> mStartTime = new ObservableField<>();
    public final ObservableField<String> mEndTime = new ObservableField<>();

    public View.OnClickListener onDateClick = view -> onDateClick();
    public View.OnClickListener onStartTimeClick = view -> onStartTimeClick();
    public View.OnClickListener onEndTimeClick = view -> onEndTimeClick();

    /**
     * The day as year-month-day with two-digit month and day. It stays null until a date is picked
     * or parsed, which keeps checkData false.
     */
    private String mBaseDate;

    /**
     * Times as HHDateUtils.parseNormal formats them; convert appends them after the day.
     */
    private String mOStart;
    private String mOEnd;

    private Context mContext;

    public HHTimeRangeVM(Context context, String content) {
        mContext = context;
        if (TextUtils.isEmpty(content)) {
            initHolder();
        } else {
            parseContent(content);
        }
    }

    /**
     * A null parse result, or a begin or end that HHDateUtils cannot read, falls back to
     * placeholders. Gson throws JsonSyntaxException on text that is not valid JSON.
     */
    private void parseContent(String content) {
        Gson gson = new Gson();
        TimeRange opt = gson.fromJson(content, TimeRange.class);
        if (opt != null) {
            Date begin = HHDateUtils.str2Date(opt.begin);
            Date end = HHDateUtils.str2Date(opt.end);
            if (begin == null
                    || end == null) {
                initHolder();
                return;
            }
            mBaseDate = HHDateUtils.formatDay(begin);
            mDate.set(HHDateUtils.formatDay(begin, "MM月dd日"));
            mStartTime.set(HHDateUtils.parseTime(begin));
            mOStart = HHDateUtils.parseNormal(begin);
            mEndTime.set(HHDateUtils.parseTime(end));
            mOEnd = HHDateUtils.parseNormal(end);
        } else {
            initHolder();
        }
    }

    private void initHolder() {
        mDate.set("选择日期");
        mStartTime.set("选择开始时间");
        mEndTime.set("选择结束时间");
    }

    private void onDateClick() {
        Calendar calendar = Calendar.getInstance();
        // DatePicker months are zero-based, hence month + 1 for the caption and inside joinBase.
        DatePickerDialog dialog = new DatePickerDialog(mContext, 0, (view, year, month, dayOfMonth) -> {
            mDate.set((month + 1) + "月-" + dayOfMonth + "日");
            joinBase(year, month, dayOfMonth);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Days before today cannot be picked.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis());
        dialog.show();
    }

    private void joinBase(int year, int month, int day) {
        // Example: month 0 and day 5 give year-01-05.
        mBaseDate = year + "-" + formatInt(month + 1) + "-" + formatInt(day);
    }

    private String formatInt(int data) {
        String ret = String.valueOf(data);
        return data < 10 ? "0" + ret : ret;
    }

    private void onStartTimeClick() {
        // The picker shows only hours and minutes; the day in the result comes from mBaseDate in
        // convert.
        timePick(date -> {
            mStartTime.set(HHDateUtils.parseTime(date));
            mOStart = HHDateUtils.parseNormal(date);
        });
    }

    private void onEndTimeClick() {
        timePick(date -> {
            mEndTime.set(HHDateUtils.parseTime(date));
            mOEnd = HHDateUtils.parseNormal(date);
        });
    }

    private void timePick(TimePickerView.OnTimeSelectListener listener) {
        TimePickerView pvTime = new TimePickerView(mContext, TimePickerView.Type.HOURS_MINS);
        pvTime.setOnTimeSelectListener(listener);
        pvTime.show();
    }

    /**
     * Returns null until a day and both times are set.
     */
    public String convert() {
        if (checkData()) {
            TimeRange selected = new TimeRange();
            selected.begin = mBaseDate + " " + mOStart;
            selected.end = mBaseDate + " " + mOEnd;
            Gson gson = new Gson();
            return gson.toJson(selected);
        }
        return null;
    }

    private boolean checkData() {
        return !TextUtils.isEmpty(mBaseDate)
                && !TextUtils.isEmpty(mOStart)
                && !TextUtils.isEmpty(mOEnd);
    }

    @Override
    public String toString() {
        // With no day yet the result is an empty string, even if times have been picked.
        if (TextUtils.isEmpty(mBaseDate))
            return "";
        return mDate.get() + "/"
                + mStartTime.get() + "~"
                + mEndTime.get();
    }

    /**
     * The field names begin and end are the JSON keys Gson reads and writes.
     */
    private class TimeRange implements Serializable {
        String begin;
        String end;
    }
}
