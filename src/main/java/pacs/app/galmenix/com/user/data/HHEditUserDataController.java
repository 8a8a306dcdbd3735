/*
 * Sends change-password and forgot-password requests. Each one passes the caller's parameter map
 * unchanged to its own request config and reports through the given listener, with an HHEmptyModel
 * response.
 */
package pacs.app.galmenix.com.user.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.user.data.config.HHEditPasswordConfig;
import pacs.app.galmenix.com.user.data.config.HHFindPasswordConfig;

//修改密码、找回密码请求
public class HHEditUserDataController extends HHDataController<HHEmptyModel> {
    public HHEditUserDataController(Context context) {
        super(context);
    }
    //修改密码
    public void editPassword(ImmutableMap<String, Object> params, HHDataControllerListener listener){
        // Parameter names are set by the caller; this class adds nothing to the map.
        request(new HHEditPasswordConfig(params),listener);
    }
    //忘记密码
    public void findPaddword(ImmutableMap<String, Object> params, HHDataControllerListener listener){
        request(new HHFindPasswordConfig(params),listener);
    }
}
