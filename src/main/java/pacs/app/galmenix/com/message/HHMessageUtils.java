/*
 * Turns consultation ask records into list entries for a message screen. Each HHOrderAskModel is
 * mapped by convertMessage to an HHMessageViewModel, and convertEntity then picks an integer view
 * type from its message type and from whether the logged-in doctor sent it. Helpers also build
 * single notice, rating and locally typed entries, and pick the clock icon for time notices. One
 * static listener is shared by all view models: HHMessageViewModel calls notifySendSuccess after a
 * send succeeds, so a success that arrives while no listener is registered is not reported.
 */
package pacs.app.galmenix.com.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.galmenix.com.hhsdk.account.HHAccount;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHOrderAskModel;
import pacs.app.galmenix.com.conslulation.utils.HHConsulationUtils;
import pacs.app.galmenix.com.uikit.HHGravityCompoundDrawable;

public class HHMessageUtils {
    /**
     * Appended to a time notice's HTML content when the current doctor sent it and the record
     * allows editing the time.
     */
    public static final String EDIT_TIME = " <font color=\"#1482F0\">   修改时间 </font>";
    private static final String IMMUND_TIPS = "本平台提供上述免疫组化的支持服务，如有需要，<br>请<font color ='#1482F0'>点击此处</font></br>查看相关费用并支付";
    /**
     * Only one listener is held at a time; registering another replaces the previous one.
     */
    private static HHMessageBindActListener mListener;

    public static void registeBindListener(HHMessageBindActListener l) {
        mListener = l;
    }

    public static void unRegister() {
        mListener = null;
    }

    public static ArrayList<HHMessageMultiEntity> getMessageList(HHConsulationModel model, Context context) {
        // Whether the current user requested the consultation is worked out once from the doctor
        // id and stamped on every converted message.
        boolean isRequest = isRequest(context, model.doctorid);
        ArrayList<HHMessageViewModel> list = convertModel(model.orderaskList, isRequest, context);
        return convertEntity(list);
    }

    public static ArrayList<HHMessageMultiEntity> getMessageList(ArrayList<HHOrderAskModel> models, Context context) {
        // Without a consultation model there is no doctor id, so every message is marked as not a
        // request.
        ArrayList<HHMessageViewModel> list = convertModel(models, false, context);
        return convertEntity(list);
    }

    public static boolean isRequest(Context context, String docId) {
        return HHConsulationUtils.isRequest(context, docId);
    }

    public static HHMessageMultiEntity createMdtUsers(String mdtUsers) {
        HHMessageViewModel model = new HHMessageViewModel();
        model.mContent = "团队成员还包括" + mdtUsers;
        model.mType = HHMessageType.notice;
        // Code 7, used here and in createNotify, is the same code convertEntity gives notices
        // through its default branch.
        return new HHMessageMultiEntity(7, model);
    }

    private static ArrayList<HHMessageViewModel> convertModel(ArrayList<HHOrderAskModel> models, boolean isRequest, Context context) {
        ArrayList<HHMessageViewModel> newList = Lists.newArrayList();
        for (HHOrderAskModel model : models) {
            newList.add(convertMessage(model, isRequest, context));
        }
        return newList;
    }

    public static HHMessageMultiEntity createEvaluate(float rate) {
        // The rating itself is the entity payload, not a view model.
        return new HHMessageMultiEntity(11, rate);
    }

    public static HHMessageMultiEntity createNotify(String content) {
        HHMessageViewModel model = new HHMessageViewModel();
        model.mType = HHMessageType.notice;
        model.mContent = content;
        return new HHMessageMultiEntity(7, model);
    }

    /**
     * Priority matters here. A withdrawn message, a plain notice status, an update status and an
     * immune-stain record each return early with only the fields set above, so they get no time,
     * avatar or spannable. Otherwise later checks overwrite earlier ones: comments make text, a
     * voice replaces that, images replace that, and then a DICOM record or a contentType can
     * override again. For example, a record with comments, images and contentType "file" ends as
     * file, with commentsExtends as its content.
     */
    private static HHMessageViewModel convertMessage(HHOrderAskModel askModel, boolean isRequest, Context context) {
        HHMessageViewModel model = new HHMessageViewModel();
        model.status = HHMessageStatus.convert(askModel.status);
        model.mDoctorName = askModel.doctor.name;
        model.isRequest = isRequest;
        model.isMySend = HHAccount.isLoginDoctor(askModel.doctor.doctorid);
        if (askModel.redoComments()) {
            model.initRedoTips();
            return model;
        } else if (model.status == HHMessageStatus.notice) {
            model.mType = HHMessageType.notice;
            model.mContent = askModel.comments;
            return model;
        } else if (model.noticeUpdate()) {
            return model.noticeUpdate(askModel.comments);
        } else if (askModel.isImmund()) {
            return model.linkNoticeMessage(IMMUND_TIPS);
        }
        // Time, avatar and content are filled only for ordinary messages that passed the early
        // returns.
        model.createTimeStr = HHConsulationUtils.formatData("MM-dd HH:mm", askModel.createtime);
        model.mAvater = askModel.avatorUrl();
        if (askModel.comments != null) {
            model.mContent = askModel.comments;
            model.mType = HHMessageType.text;
        }
        if (askModel.haveVoice()) {
            model.mVoiceUrl = askModel.contentSound;
            model.mType = HHMessageType.voice;
        }
        if (askModel.haveImage()) {
            model.mImages = askModel.caseImageList;
            model.mType = HHMessageType.image;
        }
        // Runs before the DICOM check and reads only status and content, adding the feedback icon
        // when the status is feedback.
        model.initSpannable(context);
        if (askModel.isDicom()) {
            // A DICOM record with empty comments becomes a dicom entry; otherwise it becomes a
            // notice showing the comments.
            return model.dicomMessage(askModel.comments);
        }
        if (TextUtils.equals(askModel.contentType, "videotime")) {
            model.mType = HHMessageType.notify_time;
            // The edit link text is shown only to the sender, but canClick follows the record flag
            // alone.
            if (askModel.showUpdateProvideTime && model.isMySend) {
                model.mContent += EDIT_TIME;
            }
            model.canClick = askModel.showUpdateProvideTime;
        }
        if (TextUtils.equals(askModel.contentType, "videofinish")) {
            model.mType = HHMessageType.notify_end_time;
        }
        if (TextUtils.equals(askModel.contentType, "pay")) {
            model.mType = HHMessageType.pay;
        }
        if (TextUtils.equals(askModel.contentType, "file")) {
            model.mType = HHMessageType.file;
            model.mContent = askModel.commentsExtends;
        }
        // A record with no comments, voice, images or known contentType falls back to a notice.
        if (model.mType == null) model.mType = HHMessageType.notice;
        return model;
    }

    private static ArrayList<HHMessageMultiEntity> convertEntity(ArrayList<HHMessageViewModel> models) {
        ArrayList<HHMessageMultiEntity> newList = Lists.newArrayList();
        for (HHMessageViewModel model : models) {
            newList.add(convertEntity(model));
        }
        return newList;
    }

    /**
     * Maps the message type to a view-type code, choosing between two codes by isMySend wherever
     * sender and receiver layouts differ. A text message gets 6 for the sender and 1 for others. A
     * null type gets 8, the same as readLine, and any type not listed, such as notice, gets 7.
     */
    public static HHMessageMultiEntity convertEntity(HHMessageViewModel model) {
        int type;
        if (model.mType == null) {
            type = 8;
            return new HHMessageMultiEntity(type, model);
        }
        switch (model.mType) {
            case text: {
                type = model.isMySend ? 6 : 1;
                break;
            }
            case voice: {
                type = model.isMySend ? 4 : 3;
                break;
            }
            case dicom:
            // dicom shares the image codes.
            case image: {
                type = model.isMySend ? 2 : 5;
                break;
            }
            case evaluate: {
                type = 11;
                break;
            }
            case readLine: {
                type = 8;
                break;
            }
            case update: {
                type = 10;
                break;
            }
            case askType: {
                type = 9;
                break;
            }
            case linkNotice: {
                type = 12;
                break;
            }
            case notify_time: {
                type = model.isMySend ? 14 : 13;
                break;
            }
            case notify_end_time: {
                type = model.isMySend ? 16 : 15;
                break;
            }
            case pay: {
                type = 17;
                break;
            }
            case file: {
                type = model.isMySend ? 19 : 18;
                break;
            }
            default: {
                type = 7;
            }
        }
        return new HHMessageMultiEntity(type, model);
    }


    /**
     * Builds a text bubble for a message the doctor has just typed. It stays marked sending until
     * the send callback updates it, and its avatar comes from the logged-in doctor's info.
     */
    private static HHMessageViewModel creatLocalViewModel(Context context, String content) {
        HHMessageViewModel model = new HHMessageViewModel();
        model.mContent = content;
        model.isMySend = true;
        model.mAvater = HHAccount.getInstance(context).getmDoctorInfo().SqureUrl();
        model.mType = HHMessageType.text;
        model.mNetStatus = HHNetStatus.sending;
        return model;
    }

    public static HHMessageMultiEntity createLocalEntity(Context context, String drContent) {
        return convertEntity(creatLocalViewModel(context, drContent));
    }

    /**
     * Called from the view model's send callback, on success only.
     */
    static void notifySendSuccess() {
        if (mListener != null) mListener.onSendSuccess();
    }

    /**
     * Both the inner drawable and the HHGravityCompoundDrawable wrapper are sized to the icon's
     * intrinsic size, so the wrapper reports the same bounds as the icon it draws.
     */
    public static Drawable getNotifyTimeIcon(Context context, int viewType) {
        Drawable drawable = ContextCompat.getDrawable(context, getTimeIconRes(viewType));
        HHGravityCompoundDrawable drawable1 = new HHGravityCompoundDrawable(drawable);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable1.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable1;
    }

    /**
     * These codes match convertEntity's notify_time codes (13, 14) and notify_end_time codes (15,
     * 16). Code 16 is the sender's end-time layout and gets its own icon; any other code falls
     * back to the video icon.
     */
    static int getTimeIconRes(int viewType) {
        switch (viewType) {
            case 13:
            case 14: {
                return R.drawable.hh_message_time_icon_video;
            }
            case 16:
                return R.drawable.hh_message_time_icon_end_right;
            case 15: {
                return R.drawable.hh_message_time_icon_end;
            }
            default: {
                return R.drawable.hh_message_time_icon_video;
            }
        }
    }
}
