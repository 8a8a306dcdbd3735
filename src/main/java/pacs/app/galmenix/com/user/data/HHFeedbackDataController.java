/*
 * Sends user feedback text as a single request whose response carries no data.
 */
package pacs.app.galmenix.com.user.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.user.data.config.HHFeedbackConfig;

public class HHFeedbackDataController extends HHDataController<HHEmptyModel> {
    public HHFeedbackDataController(Context context) {
        super(context);
    }

    public void send(String content, HHDataControllerListener listener){
        // Only comments varies: role is fixed at 1 and email is always sent empty.
        ImmutableMap<String, Object> map = ImmutableMap.of("role", 1,
                "email", "",
                "comments", content);
        request(new HHFeedbackConfig(map),listener);
    }
}
