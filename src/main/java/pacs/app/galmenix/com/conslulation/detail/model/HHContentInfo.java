/*
 * Splits raw text into content and voice parts through HHMediaUtils and exposes the checks the
 * header adapter uses to show or hide each part.
 */
package pacs.app.galmenix.com.conslulation.detail.model;

import android.text.TextUtils;

import pacs.app.galmenix.com.media.HHMediaUtils;
import pacs.app.galmenix.com.media.HHTextVoice;

public class HHContentInfo {

    public String mTitle;
    public String mContent;
    public String mVoice;

    public HHContentInfo(String text, String title) {
        mTitle = title;
        HHTextVoice result = HHMediaUtils.splitInfo(text);
        mContent = result.mContent;
        mVoice = result.mVoice;
        // without voice the title is shown as part of the content
        if (TextUtils.isEmpty(mVoice)) {
            // E.g. title "A" with content "b" and no voice gives content "Ab" and an empty title;
            // with a voice, the two stay separate.
            mContent = mTitle + mContent;
            mTitle = "";
        }
    }

    public boolean haveVoice() {
        return !TextUtils.isEmpty(mVoice);
    }

    public boolean haveContent() {
        return !TextUtils.isEmpty(mContent);
    }

}
