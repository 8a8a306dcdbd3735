/*
 * Holds one text field plus an optional voice recording for a text component and hands all voice
 * work to an HHVoiceViewModel. setText and getText split and rebuild the stored string through
 * HHMediaUtils, and initKvo sets valueChange on text edits.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import pacs.app.galmenix.com.conslulation.create.entity.HHCreateErrorCode;
import pacs.app.galmenix.com.media.HHMediaUtils;
import pacs.app.galmenix.com.media.HHTextVoice;
import pacs.app.galmenix.com.media.HHUploadResponse;

public class HHTextViewModel extends BaseObservable {

    public ObservableField<String> mContent = new ObservableField<>();

    public ObservableField<String> mHold = new ObservableField<>();

    private HHVoiceViewModel mVoiceModel = new HHVoiceViewModel();

    public boolean valueChange;

    public void initKvo() {
        mContent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                valueChange = true;
            }
        });
    }

    /**
     * With a voice path present, the text is ignored and content means the voice is already in the
     * cloud; otherwise non-empty text counts.
     */
    public boolean haveContent() {
        if (haveVoicePath())
            return mVoiceModel.uploaded();
        return !TextUtils.isEmpty(mContent.get());
    }

    /**
     * The voice model's boolean is dropped, so a response for another file has no effect here.
     */
    public void updateUpload(HHUploadResponse response) {
        mVoiceModel.updateUpload(response);
    }

    /**
     * Text is set only when the split yields some, so an existing mContent is otherwise kept.
     */
    public void setText(String text) {
        HHTextVoice ret = HHMediaUtils.splitInfo(text);
        mVoiceModel.setmVoicePath(ret.mVoice);
        if (!TextUtils.isEmpty(ret.mContent))
            mContent.set(ret.mContent);
    }

    public String getText() {
        return HHMediaUtils.convertTextVoice(mContent.get(), mVoiceModel.getOrgPath());
    }

    public boolean haveVoicePath() {
        return mVoiceModel.haveVoicePath();
    }

    public boolean voiceUploadFail(String file) {
        return mVoiceModel.voiceUploadFail(file);
    }

    /**
     * Picks uploadVoice when a voice path exists and emptyData otherwise, matching the two ways
     * haveContent can be false.
     */
    public HHCreateErrorCode getErrorCode() {
        if (haveVoicePath()) {
            return HHCreateErrorCode.uploadVoice;
        }
        return HHCreateErrorCode.emptyData;
    }

    public boolean useVoice;

    public HHVoiceViewModel getVoice() {
        return mVoiceModel;
    }
}
