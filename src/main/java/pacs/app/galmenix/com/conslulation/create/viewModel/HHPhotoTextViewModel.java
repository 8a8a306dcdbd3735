/*
 * Extends the photo component with a free-text field and one voice recording, so a single
 * component can carry images, text and voice. Upload results and failures go to the voice model
 * first and reach the image list only when the voice path does not match. setText and getText
 * split and rebuild the stored string through HHMediaUtils.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import pacs.app.galmenix.com.media.HHMediaUtils;
import pacs.app.galmenix.com.media.HHTextVoice;
import pacs.app.galmenix.com.media.HHUploadResponse;

public class HHPhotoTextViewModel extends HHPhotoViewModel {
    public final ObservableField<String> mContent = new ObservableField<>();

    public final ObservableField<String> mHold = new ObservableField<>();

    private HHVoiceViewModel mVoiceModel = new HHVoiceViewModel();

    HHPhotoTextViewModel(Context context, int componentId) {
        super(context, componentId);
    }

    @Override
    public void initKvo() {
        super.initKvo();
        mContent.addOnPropertyChangedCallback(observable);
    }

    /**
     * True when any one of three is ready: non-empty text, images that all have an s3key, or a
     * voice already in the cloud.
     */
    public boolean canSubmit() {
        return !TextUtils.isEmpty(mContent.get()) ||
                complateImages() || mVoiceModel.canSubmit();
    }

    @Override
    public void updateUpload(HHUploadResponse response) {
        if (mVoiceModel.updateUpload(response))
            return;
        super.updateUpload(response);
    }

    /**
     * The text part is set only when non-empty, so an existing mContent survives a string that
     * holds only a voice part.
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

    public HHVoiceViewModel getVoice() {
        return mVoiceModel;
    }

    public boolean voiceError() {
        return haveVoicePath() && !mVoiceModel.uploaded();
    }

    @Override
    public boolean setError(String file) {
        if (mVoiceModel.voiceUploadFail(file))
            return true;
        return super.setError(file);
    }
}
