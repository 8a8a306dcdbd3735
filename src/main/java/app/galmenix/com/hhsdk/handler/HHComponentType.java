/*
 * Lists the component kinds with their wire strings.
 */
package app.galmenix.com.hhsdk.handler;

import android.text.TextUtils;

public enum HHComponentType {
    PHOTO("photo")
    ,TEXT("text")
    ,PHOTOTEXT("photoText")
    ,VIDEO("video")
    ,DICOM("dicom")
    , BINGLI("bingli")
    , URL("url")
    , TIP("tip")
    ;

    public String mValue;

    HHComponentType(String value) {
        mValue = value;
    }

    /**
     * Case-sensitive match against the wire string; null input gives false because every mValue is
     * non-null.
     */
    public boolean isSame(String value) {
        return TextUtils.equals(mValue, value);
    }
}
