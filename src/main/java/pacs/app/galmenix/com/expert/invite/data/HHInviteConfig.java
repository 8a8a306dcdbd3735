/*
 * Describes the invite-expert request for HHRequestConfig: a fixed server path, the params passed
 * in, and a reply parsed as HHModel wrapping HHEmptyModel, so only success or failure carries
 * meaning.
 */
package pacs.app.galmenix.com.expert.invite.data;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHInviteConfig extends HHRequestConfig {
    public HHInviteConfig(ImmutableMap<String, Object> params) {
        super(params);
    }

    @Override
    public String serverApiPath() {
        return "/tempGroup/inviteExpert";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>(){}.getType();
    }
}
