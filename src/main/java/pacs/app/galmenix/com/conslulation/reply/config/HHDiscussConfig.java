package pacs.app.galmenix.com.conslulation.reply.config;

import com.google.common.collect.ImmutableMap;

/**
 * A message among the experts (discussion or single reply), not shown to the doctor.
 */
public class HHDiscussConfig extends HHReplyConfig {

    public HHDiscussConfig(ImmutableMap<String, Object> body) {
        super(body);
    }

    @Override
    public String serverApiPath() {
        return "/orderask/add_discuss_ask_order";
    }
}
