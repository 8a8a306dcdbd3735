/*
 * Builds expert-side reply bodies and picks the request config from the reply type, so one message
 * class covers discussion, rejection, full reply, supplement and reply-to-ask posts. The body adds
 * a showDoctor flag, derived from the status, to the shared base fields.
 */
package pacs.app.galmenix.com.conslulation.reply.sender;

import android.content.Context;

import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.conslulation.reply.config.HHAddSuppConfig;
import pacs.app.galmenix.com.conslulation.reply.config.HHDiscussConfig;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyAskConfig;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyConfig;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyRefuseConfig;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;

public class HHExpertMessage extends HHMessageContent {

    public HHExpertMessage(Context context, String orderid) {
        super(context, orderid);
    }

    @Override
    public HHRequestConfig getConfig(HHReplyType type) {
        ImmutableMap<String, Object> body = getBody(type.getStatus());
        HHRequestConfig config = null;
        // Discuss and Single share HHDiscussConfig. Any type not listed here, including DAsk or
        // DSupp if one arrives, uses the two-argument HHReplyConfig constructor with null as the
        // first argument.
        switch (type) {
            case Discuss:
            case Single:
                config = new HHDiscussConfig(body);
                break;
            case Reject:
                config = new HHReplyRefuseConfig(body);
                break;
            case Total:
                config = new HHReplyConfig(body);
                break;
            case ESupp:
                config = new HHAddSuppConfig(body);
                break;
            case ReplyAsk:
                config = new HHReplyAskConfig(body);
                break;
            default:
                config = new HHReplyConfig(null, body);
                break;
        }
        return config;
    }

    @Override
    ImmutableMap<String, Object> getBody(int status) {
        return getExpertBody(status).build();
    }

    public ImmutableMap.Builder<String, Object> getExpertBody(int status) {
        ImmutableMap.Builder<String, Object> builder = getBaseBuilder(status);
        // Statuses 201 and 203 hide the doctor and any other status shows it; for example, status
        // 202 gives showDoctor true.
        if(status == 203 || status == 201)
            builder.put("showDoctor", false);
        else
            builder.put("showDoctor", true);
        return builder;
    }
}
