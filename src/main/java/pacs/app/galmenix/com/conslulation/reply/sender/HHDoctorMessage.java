/*
 * Builds doctor-side reply bodies from the shared base fields plus role 1 and, when known, the
 * doctor's id as userid. Whatever the reply type, they are posted through HHAddAskConfig.
 */
package pacs.app.galmenix.com.conslulation.reply.sender;

import android.content.Context;

import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.conslulation.reply.config.HHAddAskConfig;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;

public class HHDoctorMessage extends HHMessageContent{

    /**
     * Sent as "userid" when set; may be null when the factory found no doctor info.
     */
    private String mDoctorId;

    public HHDoctorMessage(Context context, String orderid, String doctorId) {
        super(context, orderid);
        mDoctorId = doctorId;
    }

    /**
     * Returns the builder still open, so subclasses such as HHAddDicom can add their own keys
     * before building.
     */
    public ImmutableMap.Builder<String, Object> getDoctorBody(int status){
        ImmutableMap.Builder<String, Object> builder = getBaseBuilder(status);
        builder.put("role", 1);
        if (mDoctorId != null) {
            builder.put("userid", mDoctorId);
        }
        return builder;
    }

    /**
     * Only the type's status reaches the body; the type itself does not change which config class
     * is used.
     */
    @Override
    public HHRequestConfig getConfig(HHReplyType type) {
        ImmutableMap<String, Object> body = getBody(type.getStatus());
        return new HHAddAskConfig(body);
    }

    @Override
    public ImmutableMap<String, Object> getBody(int status) {
        return getDoctorBody(status).build();
    }
}
