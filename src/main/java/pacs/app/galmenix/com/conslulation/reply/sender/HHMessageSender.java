/*
 * Posts reply request configs through the data controller's request queue, with one shared
 * instance for the whole app.
 */
package pacs.app.galmenix.com.conslulation.reply.sender;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.net.HHGsonRequest;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import pacs.app.galmenix.com.conslulation.reply.config.HHReplyModel;

public class HHMessageSender extends HHDataController<HHReplyModel> {

    private static HHMessageSender mInstance;

    /**
     * The first caller's context creates the instance, using the application context when there is
     * one so that no activity is held; contexts passed later are ignored.
     */
    public static HHMessageSender createSender(Context context) {
        if (mInstance == null) {
            Context cxt = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            mInstance = new HHMessageSender(cxt);
        }
        return mInstance;
    }

    public HHMessageSender(Context context) {
        super(context);
    }


    /**
     * Each message hears its own reply: the one sender serves every message at once.
     */
    public void send(HHRequestConfig config, HHDataControllerListener listener) {
        // A successful reply is reported as onResult(true, null) without its model; errors go
        // through the listener that createErrorListener builds.
        addRequest(new HHGsonRequest<HHReplyModel>(config, reply -> listener.onResult(true, null),
                createErrorListener(listener)));
    }
}
