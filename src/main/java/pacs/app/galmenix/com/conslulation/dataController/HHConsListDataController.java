/*
 * Loads the consultation list through the shared data controller and answers whether the held list
 * model has a positive bingliOrderList count. requestList sends the request described by
 * HHConsListConfig and passes the outcome to the caller's listener.
 */
package pacs.app.galmenix.com.conslulation.dataController;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import pacs.app.galmenix.com.conslulation.model.HHConsulationListModel;
import pacs.app.galmenix.com.conslulation.request.HHConsListConfig;

public class HHConsListDataController extends HHDataController<HHConsulationListModel> {

    public HHConsListDataController(Context context) {
        super(context);
    }

    public void requestList(HHDataControllerListener listener){
        request(new HHConsListConfig(),listener);
    }

    /**
     * False while no model is held in mData, or when its bingliOrderList is zero or negative.
     */
    public boolean haveBingliben() {
        return mData != null && mData.bingliOrderList > 0;
    }
}
