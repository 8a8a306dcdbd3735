package pacs.app.galmenix.com.conslulation.reply.config;

import com.google.common.collect.ImmutableMap;

/**
 * The expert refuses the order; the message text is the reason.
 */
public class HHReplyRefuseConfig extends HHReplyConfig {

    public HHReplyRefuseConfig(ImmutableMap<String, Object> body) {
        super(body);
    }

    @Override
    public String serverApiPath() {
        return "/expertReply/refuseOrder";
    }
}
