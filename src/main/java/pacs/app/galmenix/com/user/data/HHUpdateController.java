/*
 * Wraps two requests with no response data: update sends the caller's map through HHUpdateConfig
 * and registe sends it through HHRegisteConfig. Both report only success and a message to the
 * listener.
 */
package pacs.app.galmenix.com.user.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.user.data.config.HHRegisteConfig;
import pacs.app.galmenix.com.user.data.config.HHUpdateConfig;

public class HHUpdateController extends HHDataController<HHEmptyModel> {
    public HHUpdateController(Context context) {
        super(context);
    }

    public void update(ImmutableMap<String, Object> params, HHDataControllerListener listener){
        request(new HHUpdateConfig(params), listener);
    }

    public void registe(ImmutableMap<String, Object> params, HHDataControllerListener listener){
        request(new HHRegisteConfig(params), listener);
    }
}
