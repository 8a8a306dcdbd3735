package pacs.app.galmenix.com.conslulation.reply.config;

import com.google.common.collect.ImmutableMap;

/**
 * A doctor's message on the order: ask, supplement, feedback or an added DICOM.
 */
public class HHAddAskConfig extends HHReplyConfig {

    public HHAddAskConfig(ImmutableMap<String, Object> body) {
        super(body);
    }

    @Override
    public String serverApiPath() {
        return "/orderask/add_ask_order";
    }
}
