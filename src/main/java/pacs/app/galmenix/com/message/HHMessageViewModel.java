/*
 * Holds the display state of one chat message and the logic that shapes it. HHMessageUtils fills
 * its fields and calls its builder methods, which set mType and mContent and return the same
 * object. For a message sent from this device, send and reSend hand mSendListener to the attached
 * HHMessageContent. The result sets mNetStatus, reports success to HHMessageUtils and flips
 * modelUpdate so observers redraw; only changes in modelUpdate carry meaning, not its value.
 */
package pacs.app.galmenix.com.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHCaseImageModel;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.qmuiteam.qmui.span.QMUIMarginImageSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.reply.sender.HHMessageContent;

public class HHMessageViewModel {
    private static final String REDO_TIPS_REPLY = "你撤回了一条消息，请重新回复";
    private static final String REDO_TIPS_SUPP = "你撤回了一条消息，请重新提交补充内容";
    public String mContent;
    public String mDoctorName;
    public boolean isRequest;
    public boolean isMySend;
    public HHMessageStatus status;
    String createTimeStr;
    public String mAvater;
    /**
     * Records built from the server start as success; only local messages start as sending.
     */
    public HHNetStatus mNetStatus = HHNetStatus.success;
    public HHMessageType mType;
    public String mVoiceUrl;
    public ArrayList<HHCaseImageModel> mImages;
    public HHMessageContent mMsgContent;
    SpannableString mSpannedContent;
    public String mOrderId;
    int messageId;
    public boolean canRedo;
    public String contentType;
    public boolean canClick;

    /**
     * Shared by send and reSend, so every attempt reports through the same path.
     */
    private final HHDataControllerListener mSendListener = new HHDataControllerListener() {
        @Override
        public void onResult(boolean isSuccess, String msg) {
            if (isSuccess) {
                mNetStatus = HHNetStatus.success;
                HHMessageUtils.notifySendSuccess();
            } else {
                mNetStatus = HHNetStatus.fail;
            }
            // Toggling rather than setting true makes each result a change, since an
            // ObservableBoolean notifies only when its value differs.
            modelUpdate.set(!modelUpdate.get());
        }
    };

    ObservableBoolean modelUpdate = new ObservableBoolean();

    /**
     * Only feedback messages with content get a span. Three spaces are prepended and an ImageSpan
     * replaces the first one, leaving two spaces between the icon and the text. If the drawable is
     * missing, the text stays without an icon.
     */
    void initSpannable(Context context) {
        if (status == HHMessageStatus.feedback) {
            if (!TextUtils.isEmpty(mContent)) {
                mSpannedContent = new SpannableString("   " + mContent);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.hh_order_feedback_icon);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                    mSpannedContent.setSpan(imageSpan, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    /**
     * Returns the thumbnail of the first image only, or null when there are no images.
     */
    String fetchImageUrl() {
        if (mImages != null && mImages.isEmpty() == false) {
            return mImages.get(0).getSmallUrl();
        }
        return null;
    }

    public boolean isVideo() {
        if (mImages != null && mImages.isEmpty() == false) {
            return mImages.get(0).isVideo();
        }
        return false;
    }

    void initRedoTips() {
        mType = HHMessageType.notice;
        mContent = getRedoTips();
    }

    /**
     * The sender sees a prompt to re-supply or re-reply depending on the status. Anyone else sees
     * the other doctor's name in quotes with a withdrawal notice.
     */
    private String getRedoTips() {
        if (isMySend) {
            if (status == HHMessageStatus.supplement)
                return REDO_TIPS_SUPP;
            else
                return REDO_TIPS_REPLY;
        }
        return "“" + mDoctorName + "”撤销了一条消息";
    }

    HHMessageViewModel noticeUpdate(String comments) {
        this.mType = HHMessageType.update;
        this.mContent = comments;
        return this;
    }

    private HHMessageViewModel notifyDicom(String comments) {
        this.mType = HHMessageType.notice;
        this.mContent = comments;
        return this;
    }

    /**
     * Empty comments give a bare DICOM entry; non-empty comments turn the message into a plain
     * notice.
     */
    HHMessageViewModel dicomMessage(String comments) {
        if (TextUtils.isEmpty(comments)) {
            this.mType = HHMessageType.dicom;
            return this;
        }
        return notifyDicom(comments);
    }

    HHMessageViewModel linkNoticeMessage(String comments) {
        this.mType = HHMessageType.linkNotice;
        this.mContent = comments;
        return this;
    }

    boolean sending() {
        return this.mNetStatus.sending();
    }

    public boolean isDicom() {
        return this.mType == HHMessageType.dicom;
    }

    public boolean isImage() {
        return this.mType == HHMessageType.image;
    }

    /**
     * Both update statuses send a record to noticeUpdate(String) in HHMessageUtils.
     */
    boolean noticeUpdate() {
        return this.status == HHMessageStatus.innerUpdate || this.status == HHMessageStatus.notifyUpdate;
    }

    public void send() {
        if (mMsgContent != null) {
            mMsgContent.send(mSendListener);
        }
    }

    void reSend() {
        if (mMsgContent != null) {
            // The callback passed to HHMessageContent runs the retry: it marks the message
            // sending, signals a redraw, then sends again with the same listener.
            mMsgContent.reSend((dialog, which) -> {
                mNetStatus = HHNetStatus.sending;
                modelUpdate.set(!modelUpdate.get());
                mMsgContent.send(mSendListener);
            });
        }
    }

    public String getCount() {
        return "共" + mImages.size() + "张";
    }

    boolean needShowCount() {
        // The count label is shown only for two or more items.
        return mImages != null && mImages.size() > 1;
    }

    public SpannableString createSpannableString(Context context) {
        // The six-character "[icon]" placeholder is covered by the span over 0 to 6, so it is
        // drawn as the video icon; the rest is the content after HHStringUtils.formatHtml.
        SpannableString spannableString = new SpannableString("[icon]" + HHStringUtils.formatHtml(mContent));
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.hh_message_time_icon_video);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // 这里用 QMUIMarginImageSpan 主要是可以设置间距，即 margin
            QMUIMarginImageSpan span = new QMUIMarginImageSpan(drawable, -100, 0,
                    QMUIDisplayHelper.dp2px(context, 6));
            spannableString.setSpan(span, 0, 6, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
