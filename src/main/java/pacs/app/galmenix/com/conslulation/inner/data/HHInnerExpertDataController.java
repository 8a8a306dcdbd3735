/*
 * Loads the expert list through HHInnerExpertConfig. The controller's data type, an ArrayList of
 * HHDoctorInfo, matches the payload that config declares.
 */
package pacs.app.galmenix.com.conslulation.inner.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import java.util.ArrayList;

public class HHInnerExpertDataController extends HHDataController<ArrayList<HHDoctorInfo>> {
    public HHInnerExpertDataController(Context context) {
        super(context);
    }

    /**
     * The result arrives only through the listener; the request is built fresh on each call.
     */
    public void requestExpertlist(HHDataControllerListener listener) {
        request(new HHInnerExpertConfig(), listener);
    }
}
