package pacs.app.galmenix.com.conslulation.reply.config;

import com.google.common.collect.ImmutableMap;

/**
 * The expert's follow-up after the formal reply, or an MDT expert's reply.
 */
public class HHReplyAskConfig extends HHReplyConfig {

    public HHReplyAskConfig(ImmutableMap<String, Object> body) {
        super(body);
    }

    @Override
    public String serverApiPath() {
        return "/orderask/reply_ask_order";
    }
}
