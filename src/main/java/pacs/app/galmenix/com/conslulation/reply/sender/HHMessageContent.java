/*
 * Holds one outgoing consultation reply and carries it to the server; the reply is text, a
 * recorded voice file path, or a list of images. Callers set content through the setters or
 * setImagePaths, may build a local view model for display, and then call send. send either posts
 * at once or first uploads files through a lazily created HHUploader. Upload callbacks fill in
 * file keys (mSoundkey or each image's s3key) and post once the keys are in place. Subclasses read
 * these fields in getBody through getBaseBuilder, so the request body is built only at post time.
 */
package pacs.app.galmenix.com.conslulation.reply.sender;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.config.HHConfig;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHCaseImageModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;
import pacs.app.galmenix.com.media.HHUploadListener;
import pacs.app.galmenix.com.media.HHUploadResponse;
import pacs.app.galmenix.com.media.HHUploader;
import pacs.app.galmenix.com.media.image.HHImageCompress;
import pacs.app.galmenix.com.message.HHMessageType;
import pacs.app.galmenix.com.message.HHMessageViewModel;
import pacs.app.galmenix.com.message.HHNetStatus;

public abstract class HHMessageContent {


    protected String mOrderId;
    protected Context mContext;
    public HHReplyType mReplyType;
    private ArrayList<HHCaseImageModel> mImagelist;
    private String mSundUrl, mText;
    private String mSoundkey;//语音文件key

    private HHUploader mUploader;
    private HHDataControllerListener mListener;
    private HHImageCompress mCompress;

    public HHMessageContent(Context context, String orderid) {
        mOrderId = orderid;
        mContext = context;
    }

    /**
     * Each optional field is added only when non-empty, because ImmutableMap.Builder rejects null
     * values. Subclasses extend this builder and must not put a key that is already here, or
     * build() fails on the duplicate.
     */
    public ImmutableMap.Builder<String, Object> getBaseBuilder(int status) {
        ImmutableMap.Builder<String, Object> builder = ImmutableMap.builder();
        builder.put("actionSource", HHConfig.ActionSource);
        builder.put("orderId", mOrderId);
        builder.put("status", status);
        if (!TextUtils.isEmpty(mText))
            builder.put("comments", mText);
        if (!TextUtils.isEmpty(mSoundkey))
            builder.put("contentSound", mSoundkey);
        if (mImagelist != null && !mImagelist.isEmpty())
            builder.put("caseImageList", mImagelist);
        return builder;
    }

    public void setmImagelist(ArrayList<HHCaseImageModel> mImagelist) {
        this.mImagelist = mImagelist;
    }

    public void setmText(String mText) {
        this.mText = mText;
    }

    public void setmSundUrl(String mSundUrl) {
        this.mSundUrl = mSundUrl;
    }

    /**
     * With no paths the listener succeeds at once and the image list stays as it was. Only the
     * first path decides the branch. If it is a video, all paths become models without
     * compression; otherwise they are compressed first and the compressed paths become the models.
     */
    public void setImagePaths(ArrayList<String> paths, boolean isDelAfterCompress, OnMessageContent listener) {
        if (paths == null || paths.isEmpty()) {
            listener.onSuccess();
            return;
        }
        getImageCompress().setDelAfterCompress(isDelAfterCompress);
        if (HHCaseImageModel.isVideo(paths.get(0))) {
            createLocalImageModel(paths);
            listener.onSuccess();
            return;
        }
        getImageCompress().compress(paths, new HHImageCompress.HHImageCompressListener() {
            @Override
            public void onSuccess(ArrayList<String> paths) {
                createLocalImageModel(paths);
                listener.onSuccess();
            }

            @Override
            public void onError(String reason) {
                listener.onError(reason);
            }
        });
    }

    /**
     * Sets both smallImage and imageurl to the local path; imageurl is later used as the upload
     * path and as the key for matching upload responses.
     */
    private void createLocalImageModel(ArrayList<String> paths) {
        ArrayList<HHCaseImageModel> list = new ArrayList<>();
        for (String path : paths) {
            HHCaseImageModel model = new HHCaseImageModel();
            model.smallImage = path;
            model.imageurl = path;
            list.add(model);
        }
        setmImagelist(list);
    }

    private HHImageCompress getImageCompress() {
        if (mCompress == null)
            mCompress = new HHImageCompress(mContext);
        return mCompress;
    }

    public HHMessageViewModel creatLocalViewModel() {
        HHMessageViewModel model = new HHMessageViewModel();
        model.mContent = mText;
        model.mVoiceUrl = mSundUrl;
        model.mImages = mImagelist;
        model.mOrderId = mOrderId;
        model.isMySend = true;
        model.mAvater = HHAccount.getInstance(mContext).getmDoctorInfo().SqureUrl();
        model.mType = getMessageType();
        model.mNetStatus = HHNetStatus.sending;
        model.mMsgContent = this;
        return model;
    }

    /**
     * Text wins over voice, and voice wins over images, so a message with both text and images
     * counts as text; an empty message also counts as text.
     */
    private HHMessageType getMessageType() {
        if (!TextUtils.isEmpty(mText))
            return HHMessageType.text;
        else if (!TextUtils.isEmpty(mSundUrl))
            return HHMessageType.voice;
        else if (mImagelist != null && !mImagelist.isEmpty())
            return HHMessageType.image;
        else
            return HHMessageType.text;
    }

    /**
     * Text messages are posted directly, while voice and image messages are posted later from
     * uploadSuccess. The listener is stored because the upload callbacks report to it.
     */
    public void send(HHDataControllerListener listener) {
        mListener = listener;
        if (getMessageType() == HHMessageType.text)
            HHMessageSender.createSender(mContext).send(getConfig(mReplyType), listener);
        else
            uploadFile();
    }

    /**
     * Voice takes priority: when a voice path is set, only that path goes to the uploader and the
     * images are not uploaded.
     */
    private void uploadFile() {
        if (!TextUtils.isEmpty(mSundUrl))
            createUploader().addFilePath(mSundUrl);
        else
            createUploader().upload(getImagePaths());
    }

    private ArrayList<String> getImagePaths() {
        ArrayList<String> paths = Lists.newArrayList();
        if (mImagelist == null)
            return paths;
        for (HHCaseImageModel image : mImagelist) {
            paths.add(image.imageurl);
        }
        return paths;
    }

    /**
     * There is one uploader and one listener per message; a failure of any file reports false with
     * the reason, and each success goes to uploadSuccess.
     */
    private HHUploader createUploader() {
        if (mUploader == null) {
            mUploader = new HHUploader();
            mUploader.addListener(new HHUploadListener() {
                @Override
                public void onProgress(int id, String path) {

                }

                @Override
                public void onFail(String reason, String path) {
                    mListener.onResult(false, reason);
                }

                @Override
                public void onSuccess(HHUploadResponse response) {
                    uploadSuccess(response);
                }
            });
        }
        return mUploader;
    }

    /**
     * A voice response is accepted only when its filePath equals mSundUrl; its key then becomes
     * contentSound in the body and the message is posted.
     */
    private void uploadSuccess(HHUploadResponse response) {
        if (getMessageType() == HHMessageType.image) {
            updateImageModel(response);
        } else {
            if (TextUtils.equals(response.filePath, mSundUrl)) {
                mSoundkey = response.file_key;
                HHMessageSender.createSender(mContext).send(getConfig(mReplyType), mListener);
            }
        }
    }

    /**
     * Stores the key and upload time on the image whose imageurl matches the response path, then
     * posts only once every image has a key. With three images, the first two responses only set
     * keys; the third makes checkIsUploadSuccess true and triggers the post.
     */
    private void updateImageModel(HHUploadResponse response) {
        if (mImagelist == null)
            return;
        for (HHCaseImageModel model : mImagelist) {
            if (TextUtils.equals(model.imageurl, response.filePath)) {
                model.s3key = response.file_key;
                model.ultimemin = System.currentTimeMillis();
                break;
            }
        }

        if (checkIsUploadSuccess())
            HHMessageSender.createSender(mContext).send(getConfig(mReplyType), mListener);
    }

    private boolean checkIsUploadSuccess() {
        for (HHCaseImageModel model : mImagelist) {
            if (TextUtils.isEmpty(model.s3key))
                return false;
        }
        return true;
    }


    /**
     * Only shows a confirmation dialog whose cancel button does nothing; the resend itself is left
     * to the given listener on the positive button.
     */
    public void reSend(DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.hh_alert_tips)
                .setMessage(R.string.hh_resend_msg_tips)
                .setNegativeButton(R.string.hh_cancel, null)
                .setPositiveButton(R.string.hh_resend_btn_title, listener)
                .show();
    }

    /**
     * Each subclass's getConfig calls this at post time with the status of the HHReplyType.
     */
    abstract ImmutableMap<String, Object> getBody(int status);

    public abstract HHRequestConfig getConfig(HHReplyType type);

    public interface OnMessageContent {

        void onSuccess();

        void onError(String message);
    }
}
