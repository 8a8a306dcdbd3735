/*
 * Request configuration for sending a TRTC message. The constructor serializes the Body with Gson,
 * stores the UTF-8 bytes in the inherited mBodyByte as the request body and logs the JSON. The
 * response is parsed as HHModel wrapping HHEmptyModel.
 */
package pacs.app.galmenix.com.avchat.data;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import pacs.app.galmenix.com.avchat.trtc.tim.Body;

public class HttpImMessageConfig extends HHRequestConfig {

    public HttpImMessageConfig(ImmutableMap<String,Object> params, Body msg){
        super(params);
        // Any serialization failure is logged and swallowed, so construction still succeeds but
        // this constructor sets no body.
        try{
            String json = new Gson().toJson(msg);
            mBodyByte = json.getBytes(StandardCharsets.UTF_8);
            Logger.e("send json:"+json);
        }catch (Exception e){
            Logger.e("HttpImMessageConfig error:"+e.getMessage());
        }
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>() {}.getType();
    }

    @Override
    public String serverApiPath() {
        return "/api/im/sendTRTCMsg";
    }
}
