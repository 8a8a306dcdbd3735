package pacs.app.galmenix.com.conslulation.reply.config;

import com.google.common.collect.ImmutableMap;

/**
 * The expert asks the doctor for more material.
 */
public class HHAddSuppConfig extends HHReplyConfig {

    public HHAddSuppConfig(ImmutableMap<String, Object> body) {
        super(body);
    }

    @Override
    public String serverApiPath() {
        return "/orderask/add_supplement_ask_order";
    }
}
