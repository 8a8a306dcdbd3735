/*
 * Holds the editable state of an imaging-information form: a body text, a list of date rows and
 * five modality flags. Date rows are saved and restored as strings that join a date and a number
 * with DATE_SPLIT. The modality flags map to and from fixed type strings, and checkData decides
 * whether the form is complete.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.common.collect.Lists;

import java.util.ArrayList;

public class HHDicomInfoViewModel extends BaseObservable {
    /**
     * Passed to String.split, which treats it as a regex; this single character has no special
     * meaning there, so it splits literally.
     */
    private static final String DATE_SPLIT = "￥";
    public final ObservableField<String> mDicomBody = new ObservableField<>();
    public final ArrayList<HHDicomTimeViewModel> mTimes = Lists.newArrayList();
    public final ObservableBoolean ct = new ObservableBoolean(false);
    public final ObservableBoolean mr = new ObservableBoolean(false);
    public final ObservableBoolean dsa = new ObservableBoolean(false);
    public final ObservableBoolean pet = new ObservableBoolean(false);
    public final ObservableBoolean other = new ObservableBoolean(false);

    /**
     * Hint given to each new date row; rows created before it is set receive null.
     */
    String mDicomNumberHint;
    String mChannel;

    static final String CHANNEL_SELF = "0";
    static final String CHANNEL_UPLOADER = "1";
    static final String CHANNEL_NONE = "";


    public void checkEmptyTime() {
        if (mTimes.isEmpty()) {
            addNewTimeModel();
        }
    }

    public HHDicomTimeViewModel addNewTimeModel() {
        HHDicomTimeViewModel viewModel = new HHDicomTimeViewModel(mDicomNumberHint, null);
        mTimes.add(viewModel);
        return viewModel;
    }

    /**
     * Appends to the existing rows rather than replacing them. For "d￥n" the row gets date d and
     * number n; a line without the separator sets only the date.
     */
    void createTimeViewModel(ArrayList<String> times) {
        if (times == null) {
            return;
        }
        for (String line : times) {
            String[] dates = line.split(DATE_SPLIT);
            HHDicomTimeViewModel viewModel = new HHDicomTimeViewModel(mDicomNumberHint,dates[0]);
            if (dates.length > 1) {
                viewModel.mNumber.set(dates[1]);
            }
            mTimes.add(viewModel);
        }
    }

    ArrayList<String> getDates() {
        ArrayList<String> dates = Lists.newArrayList();
        for (HHDicomTimeViewModel viewModel : mTimes) {
            // Only rows that dataComplatge() accepts are saved, so half-filled rows are dropped.
            if (viewModel.dataComplatge()) {
                dates.add(viewModel.mDate.get() + DATE_SPLIT + viewModel.mNumber.get());
            }
        }
        return dates;
    }

    /**
     * Types are emitted in the fixed order CT, DSA, MR, PET-CT, OTHER, whatever order they were
     * ticked in.
     */
    ArrayList<String> getDicomType() {
        ArrayList<String> types = Lists.newArrayList();
        if (ct.get()) {
            types.add(HHDicomType.CT);
        }
        if (dsa.get()) {
            types.add(HHDicomType.DSA);
        }
        if (mr.get()) {
            types.add(HHDicomType.MR);
        }
        if (pet.get()) {
            types.add(HHDicomType.PET_CT);
        }
        if (other.get()) {
            types.add(HHDicomType.OTHER);
        }
        return types;
    }

    void updateDicomType(ArrayList<String> types) {
        // Only sets flags and never clears them, and unknown strings are ignored, so a second call
        // merges its selections with the first.
        if (types == null) return;
        for (String type : types) {
            switch (type) {
                case HHDicomType.CT:
                    ct.set(true);
                    break;
                case HHDicomType.MR:
                    mr.set(true);
                    break;
                case HHDicomType.DSA:
                    dsa.set(true);
                    break;
                case HHDicomType.PET_CT:
                    pet.set(true);
                    break;
                case HHDicomType.OTHER:
                    other.set(true);
                    break;
            }
        }
    }

    public boolean canAddNewTime() {
        // May add an empty row first, so this check has a side effect; a new time is allowed only
        // when the last row is complete.
        checkEmptyTime();
        HHDicomTimeViewModel viewModel = mTimes.get(mTimes.size() - 1);
        return viewModel.dataComplatge();
    }

    public boolean canDelTime() {
        // Keeps at least one date row on screen.
        return mTimes.size() > 1;
    }

    boolean checkData() {
        // The form counts as complete only with at least one modality, at least one complete date
        // row and a non-empty body.
        return !getDicomType().isEmpty() &&!getDates().isEmpty()&& !TextUtils.isEmpty(mDicomBody.get());
    }

    private static class HHDicomType {
        static final String CT = "CT";
        static final String DSA = "DSA";
        static final String MR = "MR";
        static final String PET_CT = "PET-CT";
        static final String OTHER = "OTHER";
    }


}
