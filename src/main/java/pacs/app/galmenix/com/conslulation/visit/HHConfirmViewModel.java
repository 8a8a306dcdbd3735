/*
 * Holds the visit confirmation form for data binding: way, date, price and description fields,
 * plus click handlers for a date picker and an info page. canSubmit must pass before
 * getRequestParam is used, because the date field holds a hint text until a date is picked.
 * getIntentData returns the same values to the screen that opened the form.
 */
package pacs.app.galmenix.com.conslulation.visit;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.utils.HHDateUtils;

import com.google.common.collect.ImmutableMap;

import java.util.Calendar;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.HHBrowser;
import pacs.app.galmenix.com.uikit.HHUIViewModel;

public class HHConfirmViewModel extends HHUIViewModel {
    private final static String PINGAN = "http://www.medical-news.example/content/broadcast/819.html";
    public final ObservableField<String> mPrice = new ObservableField<>();
    /**
     * Starts with the hint text, so it cannot tell on its own whether a date was chosen; haveDate
     * does.
     */
    public final ObservableField<String> mDate = new ObservableField<>();
    public final ObservableField<String> mDescn = new ObservableField<>();
    public final ObservableField<String> mWay = new ObservableField<>();
    public final ObservableBoolean haveDate = new ObservableBoolean();

    public HHConfirmViewModel(Context context) {
        super(context);
        mDate.set(mContext.getString(R.string.hh_visit_time_hint));
    }

    public View.OnClickListener mSubmitClick;

    public View.OnClickListener mPinganDetail = v -> {
        HHBrowser.web(mContext, PINGAN);
    };

    public View.OnClickListener mDateClick = v -> showDatePicker();

    /**
     * Opens on today's date. The picker's month is zero based, so month 2 becomes "3"; day and
     * month are not zero padded.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(mContext, 0, (view, year, month, dayOfMonth) -> {
            mDate.set(year + "-" + (month + 1) + "-" + dayOfMonth);
            haveDate.set(true);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        dialog.show();
    }

    public boolean canSubmit() {
        if (TextUtils.isEmpty(mWay.get())) {
            errorTips(R.string.hh_visit_way_empty);
            return false;
        }
        // Checked instead of the date text, which is never empty because of the hint.
        if (!haveDate.get()) {
            errorTips(R.string.hh_visit_date_empty);
            return false;
        }
        return true;
    }

    /**
     * Returns the builder so callers can add more keys before building. Guava's ImmutableMap
     * rejects null values, which is why the price type and the description fall back to empty
     * strings. The picked date is parsed back from its text and divided by 1000 for feidaoTime.
     */
    public ImmutableMap.Builder<String, Object> getRequestParam() {
        ImmutableMap.Builder<String, Object> pms = ImmutableMap.builder();
        pms.put("priceType", getPriceType())
                .put("feidaoTime", HHDateUtils.timeStr2Long(mDate.get()) / 1000);
        if(!TextUtils.isEmpty(mDescn.get()))
            pms.put("feidaoDescn", mDescn.get());
        else pms.put("feidaoDescn", "");
        return pms;
    }

    private String getPriceType() {
        return !TextUtils.isEmpty(mWay.get()) ? mWay.get() : "";
    }

    /**
     * Unlike the request, these values are passed as they are and may be null.
     */
    public Intent getIntentData() {
        Intent intent = new Intent();
        intent.putExtra("price", mPrice.get());
        intent.putExtra("date", mDate.get());
        intent.putExtra("des", mDescn.get());
        intent.putExtra("way", mWay.get());
        return intent;
    }

}
