/*
 * Describes the discussion history request: its server path, and the parse type, an HHModel
 * wrapping an ArrayList of HHConsulationModel.
 */
package pacs.app.galmenix.com.conslulation.inner.data;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

public class HHInnerHistoryConfig extends HHRequestConfig {
    @Override
    public String serverApiPath() {
        return "/group/discussion/history/orderList";
    }

    @Override
    public Type parserJsonType() {
        // Must agree with the ArrayList of HHConsulationModel data type of
        // HHInnerHistoryDataController.
        return new TypeToken<HHModel<ArrayList<HHConsulationModel>>>() {
        }.getType();
    }
}
