/*
 * Loads the discussion order history with HHInnerHistoryConfig into a list of HHConsulationModel,
 * reporting the outcome to a listener.
 */
package pacs.app.galmenix.com.conslulation.inner.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

public class HHInnerHistoryDataController extends HHDataController<ArrayList<HHConsulationModel>> {
    public HHInnerHistoryDataController(Context context) {
        super(context);
    }

    /**
     * Each call builds a new config, so no request state is shared between calls.
     */
    public void requestHistory(HHDataControllerListener listener) {
        request(new HHInnerHistoryConfig(), listener);
    }
}
