/*
 * Holds the patient name, age and sex typed into a form as data-binding observables and reads them
 * back for submission. The click listeners and updateSex set at most one of the two sex flags.
 * Once initKvo has registered the shared callback, edits to the name or either sex flag set
 * valueChange; age edits do not.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class HHPatientInfoViewModel extends BaseObservable {
    private static final String MEN = "男";
    private static final String WOMEN = "女";

    /**
     * Set to true only by oberva after initKvo has run; nothing here resets it.
     */
    public boolean valueChange;

    public ObservableField<String> mPatientTitle = new ObservableField<>("姓名");

    public ObservableField<String> mPatientHint = new ObservableField<>("请输入患者姓名");

    public ObservableField<String> mPatientName = new ObservableField<>();
    public ObservableField<String> mAge = new ObservableField<>();
    public ObservableBoolean mSexM = new ObservableBoolean();
    public ObservableBoolean mSexW = new ObservableBoolean();

    public ObservableBoolean showName = new ObservableBoolean(true);
    public boolean fromCollection = false;

    /**
     * Switches the first field's label and hint to the unique-identifier wording and marks
     * fromCollection.
     */
    public void setOnlySubmit() {
        mPatientTitle.set("识别");
        mPatientHint.set("请输入患者唯一识别码");
        fromCollection = true;
    }

    public View.OnClickListener mClickM = view -> {
        mSexM.set(true);
        mSexW.set(false);
    };
    public View.OnClickListener mClickW = view -> {
        mSexM.set(false);
        mSexW.set(true);
    };

    /**
     * oberva is a field initializer, so it already exists here even though it is declared below.
     */
    public void initKvo() {
        mPatientName.addOnPropertyChangedCallback(oberva);
        mSexW.addOnPropertyChangedCallback(oberva);
        mSexM.addOnPropertyChangedCallback(oberva);
    }

    private Observable.OnPropertyChangedCallback oberva = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            valueChange = true;
        }
    };

    /**
     * Any value other than MEN or WOMEN, null included, clears both flags.
     */
    public void updateSex(String sex) {
        mSexM.set(TextUtils.equals(MEN, sex));
        mSexW.set(TextUtils.equals(WOMEN, sex));
    }

    /**
     * WOMEN is checked first; with neither flag set the result is an empty string.
     */
    public String getSex() {
        if (mSexW.get())
            return WOMEN;
        if (mSexM.get())
            return MEN;
        return "";
    }

    public int getAge() {
        String age = mAge.get();
        // Empty or null age gives 0; a non-numeric string makes Integer.parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(age)) {
            return Integer.parseInt(age);
        }
        return 0;
    }

    public boolean canSubmit() {
        return !TextUtils.isEmpty(mPatientName.get())
                && !TextUtils.isEmpty(mAge.get())
                && (mSexW.get() || mSexM.get());
    }
}
