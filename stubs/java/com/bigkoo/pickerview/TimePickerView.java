// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): a time picker built on the
// platform dialogs. HOURS_MINS shows a TimePickerDialog; MONTH_DAY_HOUR_MIN shows a
// DatePickerDialog and then a TimePickerDialog. The picked time (seconds zeroed, other fields from
// the initial time) goes to the OnTimeSelectListener; cancelling reports nothing.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public enum Type {
        HOURS_MINS,
        MONTH_DAY_HOUR_MIN
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context context;
    private final Type type;
    private final Calendar time = Calendar.getInstance();
    private boolean cancelable = true;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        this.context = context;
        this.type = type;
    }

    /** The time the picker starts at; now when not set. */
    public void setTime(Date date) {
        time.setTime(date != null ? date : new Date());
    }

    /** Has no effect: the platform pickers decide whether their wheels wrap around. */
    public void setCyclic(boolean cyclic) {
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        Calendar picked = (Calendar) time.clone();
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
        if (type == Type.MONTH_DAY_HOUR_MIN) {
            DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
                picked.set(year, month, day);
                showTime(picked);
            }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
            dialog.setCancelable(cancelable);
            dialog.show();
        } else {
            showTime(picked);
        }
    }

    private void showTime(Calendar picked) {
        TimePickerDialog dialog = new TimePickerDialog(context, (view, hour, minute) -> {
            picked.set(Calendar.HOUR_OF_DAY, hour);
            picked.set(Calendar.MINUTE, minute);
            if (listener != null) listener.onTimeSelect(picked.getTime());
        }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), DateFormat.is24HourFormat(context));
        dialog.setCancelable(cancelable);
        dialog.show();
    }
}
