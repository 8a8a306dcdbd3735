/*
 * Creates the message object for the current reply type of one order: doctor messages for DAsk and
 * DSupp, expert messages for every other type. The type starts as DAsk and can be changed with
 * updateMessageType before each getMessageContent call.
 */
package pacs.app.galmenix.com.conslulation.reply.sender;

import android.content.Context;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;

public class HHMessageFactory {

    private Context mContext;
    private String mOrderId;
    private HHReplyType mMessageType;
    private String mDocId;

    public HHMessageFactory(Context context, String orderId) {
        mMessageType = HHReplyType.DAsk;
        mContext = context;
        mOrderId = orderId;
        // The doctor id is read once here; without doctor info it stays null and doctor messages
        // leave out userid.
        HHDoctorInfo info = HHAccount.getInstance(context).getmDoctorInfo();
        if (info != null)
            mDocId = info.doctorid;
    }

    public void updateMessageType(HHReplyType type) {
        mMessageType = type;
    }

    public HHMessageContent getMessageContent() {
        HHMessageContent content;
        switch (mMessageType) {
            case DAsk:
            case DSupp:
                content = new HHDoctorMessage(mContext, mOrderId, mDocId);
                break;
            default:
                content = new HHExpertMessage(mContext, mOrderId);
                break;
        }
        // send reads mReplyType to choose the config, so it has to be set on every content.
        content.mReplyType = mMessageType;
        return content;
    }

    public HHReplyType getmMessageType() {
        return mMessageType;
    }
}
