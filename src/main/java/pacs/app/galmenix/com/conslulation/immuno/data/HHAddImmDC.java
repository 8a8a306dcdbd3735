/*
 * Data controller typed to HHImmunoList; its one method asks the base controller to run the immuno
 * item list request and report to the listener.
 */
package pacs.app.galmenix.com.conslulation.immuno.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoList;

public class HHAddImmDC extends HHDataController<HHImmunoList> {
    public HHAddImmDC(Context context) {
        super(context);
    }

    public void getImmList(HHDataControllerListener listener){
        request(new HHGetImmunoConfig(), listener);
    }
}
