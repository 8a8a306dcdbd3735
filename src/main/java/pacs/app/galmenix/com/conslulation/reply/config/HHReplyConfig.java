package pacs.app.galmenix.com.conslulation.reply.config;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * The expert's formal reply. The message body (text, sound key, image list) goes as a JSON body,
 * since the image list does not fit form fields; the other message configs of this package send
 * the same way to their own paths.
 */
public class HHReplyConfig extends HHRequestConfig {

    public HHReplyConfig(ImmutableMap<String, Object> body) {
        this(null, body);
    }

    /**
     * params go into the query, body is sent as JSON.
     */
    public HHReplyConfig(ImmutableMap<String, Object> params, ImmutableMap<String, Object> body) {
        super(params);
        mBodyByte = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHReplyModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/expertReply/replyOrderApp";
    }
}
