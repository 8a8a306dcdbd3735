/*
 * Consultation kinds, each carrying its own name as mValue; isSame matches a string against it
 * with TextUtils.equals, so null gives false.
 */
package pacs.app.galmenix.com.conslulation.constants;

import android.text.TextUtils;

public enum HHConsulationType {
    COMMON("COMMON"),
    DEPT("DEPT"),
    BINGLI("BINGLI"),
    KEYAN_HOSPTIAL_INTERNAL("KEYAN_HOSPTIAL_INTERNAL");

    public String mValue;

    HHConsulationType(String v) {
        mValue = v;
    }

    public boolean isSame(String value) {
        return TextUtils.equals(mValue, value);
    }
}
