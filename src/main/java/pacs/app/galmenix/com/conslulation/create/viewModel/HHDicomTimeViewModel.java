/*
 * Holds one DICOM date entry for data binding. mDate starts as a placeholder prompt when no date
 * is given, and mNumber is required only when a hint was supplied. Failed validation toggles
 * checkEmptyData so bound views can react. Deletion is confirmed through a dialog that sets
 * mDelClick, and stored "yyyy-MM-dd" text is turned into a Calendar for pickers.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import pacs.app.galmenix.com.R;

public class HHDicomTimeViewModel extends BaseObservable {

    /**
     * Placeholder shown in mDate until a date is picked; haveTime compares against this exact
     * text.
     */
    private static final String NOTIFY_TIME = "点击选择时间";
    public static final String DATE_SPLIT = "-";
    public ObservableField<String> mDate;
    public ObservableField<String> mNumber;
    public ObservableBoolean checkEmptyData;
    public ObservableBoolean mDelClick;
    public String mEdithint;

    public HHDicomTimeViewModel(String hint,String date) {
        this.mDate = new ObservableField<>();
        this.mNumber = new ObservableField<>();
        this.checkEmptyData = new ObservableBoolean();
        this.mDelClick = new ObservableBoolean();
        if(TextUtils.isEmpty(date)) {
            this.mDate.set(NOTIFY_TIME);
        } else {
            this.mDate.set(date);
        }

        this.mEdithint = hint;
    }

    public boolean needDicomNumber() {
        return !TextUtils.isEmpty(mEdithint);
    }

    /**
     * On each failed check the flag is flipped rather than set to true, so observers see a change
     * even when the previous attempt also failed.
     */
    public boolean dataComplatge() {
        boolean haveData = checkData();
        if(!haveData) {
            this.checkEmptyData.set(!this.checkEmptyData.get());
        }
        return haveData;
    }

    private boolean checkData() {
        boolean dicomTime = haveTime();
        boolean dicomNumber = true;
        // A number is demanded only when a non-empty hint was passed to the constructor.
        if(needDicomNumber()) {
            dicomNumber = !TextUtils.isEmpty(mNumber.get());
        }
        return dicomTime && dicomNumber;
    }

    public boolean haveTime() {
        return !TextUtils.equals(NOTIFY_TIME,mDate.get());
    }

    public boolean haveNumber() {
        return !TextUtils.isEmpty(mNumber.get()) && needDicomNumber();
    }

    public void delAlert(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.hh_alert_tips)
                .setMessage(R.string.hh_alert_del_dicom_time)
                .setNegativeButton(R.string.hh_cancel,null)
                .setPositiveButton(R.string.hh_ok,(dialog,which) -> {
                    // Only the positive button sets the flag; observers of mDelClick carry out the
                    // removal, and Cancel leaves it untouched.
                    mDelClick.set(true);
                })
                .show();
    }

    public boolean haveSelectDate() {
        // The placeholder has no "-", so this stays false until a dashed date is stored.
        return !TextUtils.isEmpty(mDate.get()) && mDate.get().contains(DATE_SPLIT);
    }

    public Date splitDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(mDate.get());
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable text yields null instead of an exception.
            return null;
        }
    }

    public Calendar getSelectCalendar() {
        Calendar cal = Calendar.getInstance();
        // With the placeholder or unparseable text, the returned Calendar keeps the current date
        // and time.
        if(haveSelectDate()) {
            Date date = splitDate();
            if(date != null) {
                cal.setTime(date);
            }
        }
        return cal;
    }
}
